// Stand-in for the runtime: a point in time, read from epoch seconds that may carry a fraction.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

class Instant private constructor(private val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    companion object {
        /**
         * "90.5" gives 90 seconds and 500,000,000 nanoseconds after the epoch.
         */
        fun fromEpochSeconds(seconds: String): Instant {
            val exact = BigDecimal(seconds)
            val whole = exact.setScale(0, RoundingMode.FLOOR)
            val nanos = exact.subtract(whole).movePointRight(9).setScale(0, RoundingMode.DOWN).toLong()
            return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), nanos))
        }
    }
}

/*
 * Maps the two wire strings to enum constants.
 */
package aws.sdk.kotlin.services.mediatailor.model

public enum class ChannelState(public val value: kotlin.String) {
    RUNNING("RUNNING"),
    STOPPED("STOPPED");

    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string makes `first` throw
         * NoSuchElementException.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.mediatailor.model.ChannelState = entries.first { it.value == value }
    }
}

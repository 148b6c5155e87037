/*
 * Maps each mode to its wire string; fromValue scans entries and throws NoSuchElementException for
 * an unknown string.
 */
package aws.sdk.kotlin.services.mediatailor.model

public enum class Mode(public val value: kotlin.String) {
    OFF("OFF"),
    BEHIND_LIVE_EDGE("BEHIND_LIVE_EDGE");

    public companion object {
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.mediatailor.model.Mode = entries.first { it.value == value }
    }
}

/*
 * Lists the two kinds of schedule entry with their wire strings; fromValue throws
 * NoSuchElementException on any other string, and the match is case-sensitive.
 */
package aws.sdk.kotlin.services.mediatailor.model

public enum class ScheduleEntryType(public val value: kotlin.String) {
    PROGRAM("PROGRAM"),
    FILLER_SLATE("FILLER_SLATE");

    public companion object {
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.mediatailor.model.ScheduleEntryType = entries.first { it.value == value }
    }
}

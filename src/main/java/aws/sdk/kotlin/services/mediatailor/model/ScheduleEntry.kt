/*
 * Represents one entry of a channel schedule, carrying its approximate time window, the names of
 * its channel, program and sources, its entry type and any ad breaks inside it. Entries appear as
 * elements of GetChannelScheduleResponse.items, and only this module's code can build one.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class ScheduleEntry private constructor(builder: Builder) {
    /**
     * Approximate length in whole seconds as Long; with approximateStartTime it bounds the entry,
     * e.g. a start at 12:00:00 and 1800 seconds end near 12:30:00.
     */
    public val approximateDurationSeconds: kotlin.Long? = builder.approximateDurationSeconds
    public val approximateStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.approximateStartTime
    public val arn: kotlin.String? = builder.arn
    public val channelName: kotlin.String? = builder.channelName
    /**
     * Both liveSourceName and vodSourceName are nullable, and nothing here requires exactly one of
     * them to be set.
     */
    public val liveSourceName: kotlin.String? = builder.liveSourceName
    public val programName: kotlin.String? = builder.programName
    /**
     * Each ad break carries its own start and length, separate from this entry's.
     */
    public val scheduleAdBreaks: kotlin.collections.List<aws.sdk.kotlin.services.mediatailor.model.ScheduleAdBreak>? = builder.scheduleAdBreaks
    /**
     * Nullable enum limited to PROGRAM or FILLER_SLATE; null means unset.
     */
    public val scheduleEntryType: aws.sdk.kotlin.services.mediatailor.model.ScheduleEntryType? = builder.scheduleEntryType
    public val sourceLocationName: kotlin.String? = builder.sourceLocationName
    public val vodSourceName: kotlin.String? = builder.vodSourceName

    public class Builder {
        public var approximateDurationSeconds: kotlin.Long? = null
        public var approximateStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var arn: kotlin.String? = null
        public var channelName: kotlin.String? = null
        public var liveSourceName: kotlin.String? = null
        public var programName: kotlin.String? = null
        public var scheduleAdBreaks: kotlin.collections.List<aws.sdk.kotlin.services.mediatailor.model.ScheduleAdBreak>? = null
        public var scheduleEntryType: aws.sdk.kotlin.services.mediatailor.model.ScheduleEntryType? = null
        public var sourceLocationName: kotlin.String? = null
        public var vodSourceName: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.ScheduleEntry = ScheduleEntry(this)
    }
}

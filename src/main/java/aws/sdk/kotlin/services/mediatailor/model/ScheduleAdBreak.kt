/*
 * Describes one ad break within a schedule: an approximate start instant, an approximate length in
 * seconds, and the VOD source plus source location it uses.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class ScheduleAdBreak private constructor(builder: Builder) {
    /**
     * Seconds as Long, separate from the Instant start; no end is stored, so it must be derived,
     * e.g. start 10:00:00 plus 90 gives 10:01:30.
     */
    public val approximateDurationSeconds: kotlin.Long? = builder.approximateDurationSeconds
    public val approximateStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.approximateStartTime
    public val sourceLocationName: kotlin.String? = builder.sourceLocationName
    public val vodSourceName: kotlin.String? = builder.vodSourceName

    public class Builder {
        public var approximateDurationSeconds: kotlin.Long? = null
        public var approximateStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var sourceLocationName: kotlin.String? = null
        public var vodSourceName: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.ScheduleAdBreak = ScheduleAdBreak(this)
    }
}

/*
 * Input for adding a program to a channel. It names the source, the ad breaks and the schedule.
 * Callers fill it through the companion `invoke`; all fields are nullable and none are checked
 * against each other here.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class CreateProgramRequest private constructor(builder: Builder) {
    /**
     * Example passes one AdBreak, placed at 300_000 ms.
     */
    public val adBreaks: kotlin.collections.List<aws.sdk.kotlin.services.mediatailor.model.AdBreak>? = builder.adBreaks
    public val channelName: kotlin.String? = builder.channelName
    /**
     * Example sets `vodSourceName` and leaves this null.
     */
    public val liveSourceName: kotlin.String? = builder.liveSourceName
    public val programName: kotlin.String? = builder.programName
    /**
     * Carries the Transition. Example uses an absolute start for one program and a start relative
     * to another program for the second.
     */
    public val scheduleConfiguration: aws.sdk.kotlin.services.mediatailor.model.ScheduleConfiguration? = builder.scheduleConfiguration
    public val sourceLocationName: kotlin.String? = builder.sourceLocationName
    public val vodSourceName: kotlin.String? = builder.vodSourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.CreateProgramRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var adBreaks: kotlin.collections.List<aws.sdk.kotlin.services.mediatailor.model.AdBreak>? = null
        public var channelName: kotlin.String? = null
        public var liveSourceName: kotlin.String? = null
        public var programName: kotlin.String? = null
        public var scheduleConfiguration: aws.sdk.kotlin.services.mediatailor.model.ScheduleConfiguration? = null
        public var sourceLocationName: kotlin.String? = null
        public var vodSourceName: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.CreateProgramRequest = CreateProgramRequest(this)
    }
}

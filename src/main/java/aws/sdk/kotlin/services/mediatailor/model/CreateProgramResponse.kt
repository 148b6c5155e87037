/*
 * Reply to program creation. It echoes the request's names and ad breaks and adds the ARN, the
 * creation time and the scheduled start. There is no companion `invoke`, so it is built only
 * through the internal `build` by module code.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class CreateProgramResponse private constructor(builder: Builder) {
    /**
     * Uses the same AdBreak type as the request. Example prints the size of this list and its
     * offsets.
     */
    public val adBreaks: kotlin.collections.List<aws.sdk.kotlin.services.mediatailor.model.AdBreak>? = builder.adBreaks
    public val arn: kotlin.String? = builder.arn
    public val channelName: kotlin.String? = builder.channelName
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val liveSourceName: kotlin.String? = builder.liveSourceName
    public val programName: kotlin.String? = builder.programName
    /**
     * Example prints this for both programs it creates; it is null when absent.
     */
    public val scheduledStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.scheduledStartTime
    public val sourceLocationName: kotlin.String? = builder.sourceLocationName
    public val vodSourceName: kotlin.String? = builder.vodSourceName

    public class Builder {
        public var adBreaks: kotlin.collections.List<aws.sdk.kotlin.services.mediatailor.model.AdBreak>? = null
        public var arn: kotlin.String? = null
        public var channelName: kotlin.String? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var liveSourceName: kotlin.String? = null
        public var programName: kotlin.String? = null
        public var scheduledStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var sourceLocationName: kotlin.String? = null
        public var vodSourceName: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.CreateProgramResponse = CreateProgramResponse(this)
    }
}

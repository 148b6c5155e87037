/*
 * Reply to channel creation. It reports the channel's identity, state, times, slate, outputs,
 * mode, tags and tier, each nullable. It has no companion `invoke`; instances come from the
 * internal `build`, so only module code creates them.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class CreateChannelResponse private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val channelName: kotlin.String? = builder.channelName
    /**
     * Typed as ChannelState, unlike the request's plain strings. Example prints it directly.
     */
    public val channelState: aws.sdk.kotlin.services.mediatailor.model.ChannelState? = builder.channelState
    /**
     * Example prints this Instant together with the name, state and `arn`.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val fillerSlate: aws.sdk.kotlin.services.mediatailor.model.SlateSource? = builder.fillerSlate
    public val lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedTime
    /**
     * Uses ResponseOutputItem rather than the request's item type. Example reads `manifestName`,
     * `sourceGroup` and `playbackUrl` from each item.
     */
    public val outputs: kotlin.collections.List<aws.sdk.kotlin.services.mediatailor.model.ResponseOutputItem>? = builder.outputs
    public val playbackMode: kotlin.String? = builder.playbackMode
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val tier: kotlin.String? = builder.tier

    /**
     * Every field starts null, so any value the builder never receives stays null in the built
     * response.
     */
    public class Builder {
        public var arn: kotlin.String? = null
        public var channelName: kotlin.String? = null
        public var channelState: aws.sdk.kotlin.services.mediatailor.model.ChannelState? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var fillerSlate: aws.sdk.kotlin.services.mediatailor.model.SlateSource? = null
        public var lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var outputs: kotlin.collections.List<aws.sdk.kotlin.services.mediatailor.model.ResponseOutputItem>? = null
        public var playbackMode: kotlin.String? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var tier: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.CreateChannelResponse = CreateChannelResponse(this)
    }
}

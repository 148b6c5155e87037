/*
 * Input for creating a channel. Callers set its fields through the companion `invoke` block, and
 * each field is copied once from the Builder into a read-only property. Nothing here checks that a
 * name or any outputs are present; those values go to the serializer as they are.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class CreateChannelRequest private constructor(builder: Builder) {
    public val channelName: kotlin.String? = builder.channelName
    public val fillerSlate: aws.sdk.kotlin.services.mediatailor.model.SlateSource? = builder.fillerSlate
    /**
     * Holds the same List reference the builder had; no copy is made here. Example sets two items,
     * one HLS and one DASH.
     */
    public val outputs: kotlin.collections.List<aws.sdk.kotlin.services.mediatailor.model.RequestOutputItem>? = builder.outputs
    /**
     * A free string rather than an enum. Example passes "LINEAR".
     */
    public val playbackMode: kotlin.String? = builder.playbackMode
    /**
     * Like `outputs`, this keeps the builder's Map reference as is.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val tier: kotlin.String? = builder.tier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.CreateChannelRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var channelName: kotlin.String? = null
        public var fillerSlate: aws.sdk.kotlin.services.mediatailor.model.SlateSource? = null
        public var outputs: kotlin.collections.List<aws.sdk.kotlin.services.mediatailor.model.RequestOutputItem>? = null
        public var playbackMode: kotlin.String? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var tier: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.CreateChannelRequest = CreateChannelRequest(this)
    }
}

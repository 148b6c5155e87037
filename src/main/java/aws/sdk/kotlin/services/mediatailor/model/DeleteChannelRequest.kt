/*
 * Names the channel to delete. Callers build it with the companion `invoke`.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class DeleteChannelRequest private constructor(builder: Builder) {
    /**
     * Nullable and not checked here. Example sets it to the channel it created earlier.
     */
    public val channelName: kotlin.String? = builder.channelName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.DeleteChannelRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var channelName: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.DeleteChannelRequest = DeleteChannelRequest(this)
    }
}

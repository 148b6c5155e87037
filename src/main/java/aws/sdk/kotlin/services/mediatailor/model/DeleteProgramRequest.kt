/*
 * Names one program within one channel for deletion. Callers build it with the companion `invoke`.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class DeleteProgramRequest private constructor(builder: Builder) {
    public val channelName: kotlin.String? = builder.channelName
    /**
     * Example deletes "news" and then "weather", after stopping the channel.
     */
    public val programName: kotlin.String? = builder.programName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.DeleteProgramRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var channelName: kotlin.String? = null
        public var programName: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.DeleteProgramRequest = DeleteProgramRequest(this)
    }
}

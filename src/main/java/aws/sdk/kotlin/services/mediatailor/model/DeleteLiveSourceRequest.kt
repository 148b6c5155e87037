/*
 * Names a live source inside a source location. Callers build it through the companion `invoke`.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class DeleteLiveSourceRequest private constructor(builder: Builder) {
    /**
     * Both names are needed together to identify the source, and neither is checked here.
     */
    public val liveSourceName: kotlin.String? = builder.liveSourceName
    public val sourceLocationName: kotlin.String? = builder.sourceLocationName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.DeleteLiveSourceRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var liveSourceName: kotlin.String? = null
        public var sourceLocationName: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.DeleteLiveSourceRequest = DeleteLiveSourceRequest(this)
    }
}

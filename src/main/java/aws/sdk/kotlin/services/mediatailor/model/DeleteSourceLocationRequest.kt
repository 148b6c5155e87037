/*
 * Names the source location to delete. Callers build it through the companion `invoke`.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class DeleteSourceLocationRequest private constructor(builder: Builder) {
    /**
     * Nullable and not validated here; it reaches the serializer as set.
     */
    public val sourceLocationName: kotlin.String? = builder.sourceLocationName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.DeleteSourceLocationRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var sourceLocationName: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.DeleteSourceLocationRequest = DeleteSourceLocationRequest(this)
    }
}

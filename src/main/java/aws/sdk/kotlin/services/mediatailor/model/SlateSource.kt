/*
 * Names a slate by its source location and VOD source, both nullable; callers build it with the
 * companion invoke, and the AdBreak serializer and deserializer pass it through for the Slate
 * field.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class SlateSource private constructor(builder: Builder) {
    public val sourceLocationName: kotlin.String? = builder.sourceLocationName
    public val vodSourceName: kotlin.String? = builder.vodSourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.SlateSource = Builder().apply(block).build()
    }

    public class Builder {
        public var sourceLocationName: kotlin.String? = null
        public var vodSourceName: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.SlateSource = SlateSource(this)
    }
}

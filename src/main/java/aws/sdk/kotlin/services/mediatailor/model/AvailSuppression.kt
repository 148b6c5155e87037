/*
 * Pairs a Mode with a nullable string value, copied from a Builder. Callers create one with the
 * companion `invoke`, which applies a block to a new Builder and builds it. Neither value is
 * checked here.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class AvailSuppression private constructor(builder: Builder) {
    public val mode: aws.sdk.kotlin.services.mediatailor.model.Mode? = builder.mode
    /**
     * A plain string that is passed along exactly as set.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.AvailSuppression = Builder().apply(block).build()
    }

    public class Builder {
        public var mode: aws.sdk.kotlin.services.mediatailor.model.Mode? = null
        public var value: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.AvailSuppression = AvailSuppression(this)
    }
}

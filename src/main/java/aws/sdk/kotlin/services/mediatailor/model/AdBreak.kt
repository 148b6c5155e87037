/*
 * Holds one ad break of a program: message type, offset, slate and splice insert data, each
 * nullable and not checked here. Callers build one with the companion `invoke`, which runs a block
 * on a fresh Builder and copies its values.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class AdBreak private constructor(builder: Builder) {
    public val messageType: kotlin.String? = builder.messageType
    /**
     * Counted in milliseconds. Example passes 300_000, which is five minutes.
     */
    public val offsetMillis: kotlin.Long? = builder.offsetMillis
    public val slate: aws.sdk.kotlin.services.mediatailor.model.SlateSource? = builder.slate
    public val spliceInsertMessage: aws.sdk.kotlin.services.mediatailor.model.SpliceInsertMessage? = builder.spliceInsertMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.AdBreak = Builder().apply(block).build()
    }

    public class Builder {
        public var messageType: kotlin.String? = null
        public var offsetMillis: kotlin.Long? = null
        public var slate: aws.sdk.kotlin.services.mediatailor.model.SlateSource? = null
        public var spliceInsertMessage: aws.sdk.kotlin.services.mediatailor.model.SpliceInsertMessage? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.AdBreak = AdBreak(this)
    }
}

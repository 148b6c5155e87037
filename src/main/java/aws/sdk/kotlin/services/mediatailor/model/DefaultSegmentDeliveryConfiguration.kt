/*
 * Holds one optional base URL for serving segments in an immutable value object that is filled in
 * through a mutable Builder. Callers create it with the companion invoke lambda, or derive a
 * changed instance with copy. Both paths fill a Builder and then call build, which reads the
 * builder's field once into the read-only property. Equality and hashing depend only on baseUrl,
 * so two instances with equal URLs, or with both null, compare equal.
 */
package aws.sdk.kotlin.services.mediatailor.model

/**
 * The default segment delivery configuration.
 */
public class DefaultSegmentDeliveryConfiguration private constructor(builder: Builder) {
    /**
     * The base URL of the server that will be used to serve segments.
     */
    public val baseUrl: kotlin.String? = builder.baseUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.DefaultSegmentDeliveryConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DefaultSegmentDeliveryConfiguration(")
        append("baseUrl=$baseUrl)")
    }

    override fun hashCode(): kotlin.Int {
        // A null baseUrl hashes to 0, which keeps hashCode consistent with equals treating two
        // null URLs as equal.
        return baseUrl?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.mediatailor.model.DefaultSegmentDeliveryConfiguration

        if (baseUrl != other.baseUrl) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.mediatailor.model.DefaultSegmentDeliveryConfiguration = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The base URL of the server that will be used to serve segments.
         */
        public var baseUrl: kotlin.String? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.mediatailor.model.DefaultSegmentDeliveryConfiguration) : this() {
            // Seeding the builder from the source instance is what lets copy keep baseUrl unless
            // the block reassigns it.
            this.baseUrl = x.baseUrl
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.DefaultSegmentDeliveryConfiguration = DefaultSegmentDeliveryConfiguration(this)
    }
}

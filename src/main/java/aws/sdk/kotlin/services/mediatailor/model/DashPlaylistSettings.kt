package aws.sdk.kotlin.services.mediatailor.model

/**
 * Dash manifest configuration parameters.
 */
public class DashPlaylistSettings private constructor(builder: Builder) {
    /**
     * The total duration (in seconds) of the manifest's content.
     */
    public val manifestWindowSeconds: kotlin.Int? = builder.manifestWindowSeconds
    /**
     * Minimum duration (in seconds) that a player will buffer media before starting the presentation.
     */
    public val minBufferTimeSeconds: kotlin.Int? = builder.minBufferTimeSeconds
    /**
     * Minimum duration (in seconds) between potential changes to the Dash manifest.
     */
    public val minUpdatePeriodSeconds: kotlin.Int? = builder.minUpdatePeriodSeconds
    /**
     * The amount of time (in seconds) that the player should be from the live point at the end of the manifest.
     */
    public val suggestedPresentationDelaySeconds: kotlin.Int? = builder.suggestedPresentationDelaySeconds

    public companion object {
        /**
         * Starts from an empty Builder, so any field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.DashPlaylistSettings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DashPlaylistSettings(")
        append("manifestWindowSeconds=$manifestWindowSeconds,")
        append("minBufferTimeSeconds=$minBufferTimeSeconds,")
        append("minUpdatePeriodSeconds=$minUpdatePeriodSeconds,")
        append("suggestedPresentationDelaySeconds=$suggestedPresentationDelaySeconds)")
    }

    /**
     * Null fields count as 0, so a null and a 0 in the same field hash alike, though equals still
     * tells them apart. With all four fields 1: ((1*31+1)*31+1)*31+1 = 30784. Int overflow wraps
     * silently.
     */
    override fun hashCode(): kotlin.Int {
        var result = manifestWindowSeconds ?: 0
        result = 31 * result + (minBufferTimeSeconds ?: 0)
        result = 31 * result + (minUpdatePeriodSeconds ?: 0)
        result = 31 * result + (suggestedPresentationDelaySeconds ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type, before the cast
        // below.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.mediatailor.model.DashPlaylistSettings

        // Compares the boxed values with ==, so two nulls count as equal.
        if (manifestWindowSeconds != other.manifestWindowSeconds) return false
        if (minBufferTimeSeconds != other.minBufferTimeSeconds) return false
        if (minUpdatePeriodSeconds != other.minUpdatePeriodSeconds) return false
        if (suggestedPresentationDelaySeconds != other.suggestedPresentationDelaySeconds) return false

        return true
    }

    /**
     * Seeds the Builder with this object's values, so fields the block leaves alone carry over.
     * The default empty block yields an equal, separate instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.mediatailor.model.DashPlaylistSettings = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The total duration (in seconds) of the manifest's content.
         */
        public var manifestWindowSeconds: kotlin.Int? = null
        /**
         * Minimum duration (in seconds) that a player will buffer media before starting the presentation.
         */
        public var minBufferTimeSeconds: kotlin.Int? = null
        /**
         * Minimum duration (in seconds) between potential changes to the Dash manifest.
         */
        public var minUpdatePeriodSeconds: kotlin.Int? = null
        /**
         * The amount of time (in seconds) that the player should be from the live point at the end of the manifest.
         */
        public var suggestedPresentationDelaySeconds: kotlin.Int? = null

        public constructor()

        // Copies every field one by one. A field added to the class must also be added here, or
        // copy() silently drops it.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.mediatailor.model.DashPlaylistSettings) : this() {
            this.manifestWindowSeconds = x.manifestWindowSeconds
            this.minBufferTimeSeconds = x.minBufferTimeSeconds
            this.minUpdatePeriodSeconds = x.minUpdatePeriodSeconds
            this.suggestedPresentationDelaySeconds = x.suggestedPresentationDelaySeconds
        }

        // Internal, so outside code can only get instances through invoke or copy.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.DashPlaylistSettings = DashPlaylistSettings(this)
    }
}

/*
 * Holds a manifest window length in seconds, which callers set through the companion invoke.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class HlsPlaylistSettings private constructor(builder: Builder) {
    public val manifestWindowSeconds: kotlin.Int? = builder.manifestWindowSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.HlsPlaylistSettings = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Null leaves the window unset; the Int is not range-checked here, so 0 or negatives pass
         * through.
         */
        public var manifestWindowSeconds: kotlin.Int? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.HlsPlaylistSettings = HlsPlaylistSettings(this)
    }
}

/*
 * Describes one output a caller asks for: a manifest name, a source group and optional DASH or HLS
 * playlist settings. Callers build it with the companion invoke; the constructor then copies the
 * builder vars into read-only vals.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class RequestOutputItem private constructor(builder: Builder) {
    /**
     * Nothing here forces a choice between the DASH and HLS settings; both or neither may be set.
     */
    public val dashPlaylistSettings: aws.sdk.kotlin.services.mediatailor.model.DashPlaylistSettings? = builder.dashPlaylistSettings
    public val hlsPlaylistSettings: aws.sdk.kotlin.services.mediatailor.model.HlsPlaylistSettings? = builder.hlsPlaylistSettings
    public val manifestName: kotlin.String? = builder.manifestName
    public val sourceGroup: kotlin.String? = builder.sourceGroup

    public companion object {
        /**
         * Example: RequestOutputItem { manifestName = "m"; hlsPlaylistSettings =
         * HlsPlaylistSettings { manifestWindowSeconds = 30 } } leaves dashPlaylistSettings and
         * sourceGroup null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.RequestOutputItem = Builder().apply(block).build()
    }

    public class Builder {
        public var dashPlaylistSettings: aws.sdk.kotlin.services.mediatailor.model.DashPlaylistSettings? = null
        public var hlsPlaylistSettings: aws.sdk.kotlin.services.mediatailor.model.HlsPlaylistSettings? = null
        public var manifestName: kotlin.String? = null
        public var sourceGroup: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.RequestOutputItem = RequestOutputItem(this)
    }
}

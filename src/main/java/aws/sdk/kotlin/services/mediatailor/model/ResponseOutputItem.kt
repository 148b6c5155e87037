/*
 * Mirrors RequestOutputItem and adds a playback URL; unlike the request form it has no public
 * invoke, so only this module's code can build it.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class ResponseOutputItem private constructor(builder: Builder) {
    public val dashPlaylistSettings: aws.sdk.kotlin.services.mediatailor.model.DashPlaylistSettings? = builder.dashPlaylistSettings
    public val hlsPlaylistSettings: aws.sdk.kotlin.services.mediatailor.model.HlsPlaylistSettings? = builder.hlsPlaylistSettings
    public val manifestName: kotlin.String? = builder.manifestName
    /**
     * The only property RequestOutputItem lacks; null when unset on the builder.
     */
    public val playbackUrl: kotlin.String? = builder.playbackUrl
    public val sourceGroup: kotlin.String? = builder.sourceGroup

    public class Builder {
        public var dashPlaylistSettings: aws.sdk.kotlin.services.mediatailor.model.DashPlaylistSettings? = null
        public var hlsPlaylistSettings: aws.sdk.kotlin.services.mediatailor.model.HlsPlaylistSettings? = null
        public var manifestName: kotlin.String? = null
        public var playbackUrl: kotlin.String? = null
        public var sourceGroup: kotlin.String? = null

        /**
         * Each call returns a new item from the current builder vars, so one Builder can yield
         * several items.
         */
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.ResponseOutputItem = ResponseOutputItem(this)
    }
}

/*
 * Request for configuring logs on one named playback configuration. Callers fill it through the
 * companion `invoke`, and both values stay nullable.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class ConfigureLogsForPlaybackConfigurationRequest private constructor(builder: Builder) {
    /**
     * Not range-checked here, so any Int, or null, reaches the serializer unchanged.
     */
    public val percentEnabled: kotlin.Int? = builder.percentEnabled
    public val playbackConfigurationName: kotlin.String? = builder.playbackConfigurationName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.ConfigureLogsForPlaybackConfigurationRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var percentEnabled: kotlin.Int? = null
        public var playbackConfigurationName: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.ConfigureLogsForPlaybackConfigurationRequest = ConfigureLogsForPlaybackConfigurationRequest(this)
    }
}

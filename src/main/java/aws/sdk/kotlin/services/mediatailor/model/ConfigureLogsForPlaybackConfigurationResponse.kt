/*
 * Reply to the log configuration request, holding the percentage and the configuration name. There
 * is no companion `invoke`, so only code inside the module builds it through the internal `build`.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class ConfigureLogsForPlaybackConfigurationResponse private constructor(builder: Builder) {
    public val percentEnabled: kotlin.Int? = builder.percentEnabled
    public val playbackConfigurationName: kotlin.String? = builder.playbackConfigurationName

    public class Builder {
        public var percentEnabled: kotlin.Int? = null
        public var playbackConfigurationName: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.ConfigureLogsForPlaybackConfigurationResponse = ConfigureLogsForPlaybackConfigurationResponse(this)
    }
}

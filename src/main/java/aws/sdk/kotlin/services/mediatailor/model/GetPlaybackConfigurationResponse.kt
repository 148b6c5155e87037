/*
 * Holds the settings returned for one playback configuration, from ad decision and content URLs to
 * nested HLS, DASH, CDN, log, pre-roll, bumper and manifest-rule objects. Values are set on a
 * Builder, field by field, and build is then called; the private constructor reads each builder
 * property into a read-only val. Any property left unset stays null, so callers must check each
 * one before use.
 */
package aws.sdk.kotlin.services.mediatailor.model

/**
 * Every val below is read from the builder once, during construction; later changes to the
 * Builder's vars do not reach an object already built, though maps and nested objects are shared
 * by reference.
 */
public class GetPlaybackConfigurationResponse private constructor(builder: Builder) {
    public val adDecisionServerUrl: kotlin.String? = builder.adDecisionServerUrl
    public val availSuppression: aws.sdk.kotlin.services.mediatailor.model.AvailSuppression? = builder.availSuppression
    public val bumper: aws.sdk.kotlin.services.mediatailor.model.Bumper? = builder.bumper
    public val cdnConfiguration: aws.sdk.kotlin.services.mediatailor.model.CdnConfiguration? = builder.cdnConfiguration
    /**
     * Two-level map: an outer string key leads to an inner string-to-string map; either level may
     * be empty, and the whole value may be null.
     */
    public val configurationAliases: kotlin.collections.Map<kotlin.String, kotlin.collections.Map<kotlin.String, kotlin.String>>? = builder.configurationAliases
    public val dashConfiguration: aws.sdk.kotlin.services.mediatailor.model.DashConfiguration? = builder.dashConfiguration
    public val hlsConfiguration: aws.sdk.kotlin.services.mediatailor.model.HlsConfiguration? = builder.hlsConfiguration
    public val livePreRollConfiguration: aws.sdk.kotlin.services.mediatailor.model.LivePreRollConfiguration? = builder.livePreRollConfiguration
    public val logConfiguration: aws.sdk.kotlin.services.mediatailor.model.LogConfiguration? = builder.logConfiguration
    public val manifestProcessingRules: aws.sdk.kotlin.services.mediatailor.model.ManifestProcessingRules? = builder.manifestProcessingRules
    public val name: kotlin.String? = builder.name
    /**
     * Whole seconds as a nullable Int; null means unset, which is distinct from 0.
     */
    public val personalizationThresholdSeconds: kotlin.Int? = builder.personalizationThresholdSeconds
    public val playbackConfigurationArn: kotlin.String? = builder.playbackConfigurationArn
    public val playbackEndpointPrefix: kotlin.String? = builder.playbackEndpointPrefix
    public val sessionInitializationEndpointPrefix: kotlin.String? = builder.sessionInitializationEndpointPrefix
    public val slateAdUrl: kotlin.String? = builder.slateAdUrl
    /**
     * Holds the same map reference the builder had, so changes made to a mutable map passed in
     * would show here.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val transcodeProfileName: kotlin.String? = builder.transcodeProfileName
    public val videoContentSourceUrl: kotlin.String? = builder.videoContentSourceUrl

    /**
     * Mutable counterpart with one nullable var per property, each starting at null; setting a var
     * twice keeps the last value.
     */
    public class Builder {
        public var adDecisionServerUrl: kotlin.String? = null
        public var availSuppression: aws.sdk.kotlin.services.mediatailor.model.AvailSuppression? = null
        public var bumper: aws.sdk.kotlin.services.mediatailor.model.Bumper? = null
        public var cdnConfiguration: aws.sdk.kotlin.services.mediatailor.model.CdnConfiguration? = null
        public var configurationAliases: kotlin.collections.Map<kotlin.String, kotlin.collections.Map<kotlin.String, kotlin.String>>? = null
        public var dashConfiguration: aws.sdk.kotlin.services.mediatailor.model.DashConfiguration? = null
        public var hlsConfiguration: aws.sdk.kotlin.services.mediatailor.model.HlsConfiguration? = null
        public var livePreRollConfiguration: aws.sdk.kotlin.services.mediatailor.model.LivePreRollConfiguration? = null
        public var logConfiguration: aws.sdk.kotlin.services.mediatailor.model.LogConfiguration? = null
        public var manifestProcessingRules: aws.sdk.kotlin.services.mediatailor.model.ManifestProcessingRules? = null
        public var name: kotlin.String? = null
        public var personalizationThresholdSeconds: kotlin.Int? = null
        public var playbackConfigurationArn: kotlin.String? = null
        public var playbackEndpointPrefix: kotlin.String? = null
        public var sessionInitializationEndpointPrefix: kotlin.String? = null
        public var slateAdUrl: kotlin.String? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var transcodeProfileName: kotlin.String? = null
        public var videoContentSourceUrl: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.GetPlaybackConfigurationResponse = GetPlaybackConfigurationResponse(this)
    }
}

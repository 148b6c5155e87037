/*
 * Holds three nullable DASH settings strings: endpoint prefix, MPD location and origin manifest
 * type. There is no companion `invoke`, so only module code constructs one.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class DashConfiguration private constructor(builder: Builder) {
    public val manifestEndpointPrefix: kotlin.String? = builder.manifestEndpointPrefix
    public val mpdLocation: kotlin.String? = builder.mpdLocation
    public val originManifestType: kotlin.String? = builder.originManifestType

    public class Builder {
        public var manifestEndpointPrefix: kotlin.String? = null
        public var mpdLocation: kotlin.String? = null
        public var originManifestType: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.DashConfiguration = DashConfiguration(this)
    }
}

/*
 * Wraps one nullable manifest endpoint prefix; with only an internal build, instances come from
 * this module's code, not from callers.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class HlsConfiguration private constructor(builder: Builder) {
    public val manifestEndpointPrefix: kotlin.String? = builder.manifestEndpointPrefix

    public class Builder {
        public var manifestEndpointPrefix: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.HlsConfiguration = HlsConfiguration(this)
    }
}

/*
 * Wraps one ad marker passthrough setting; that nested object can come from
 * deserializeAdMarkerPassthroughDocument and is stored here by reference.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class ManifestProcessingRules private constructor(builder: Builder) {
    public val adMarkerPassthrough: aws.sdk.kotlin.services.mediatailor.model.AdMarkerPassthrough? = builder.adMarkerPassthrough

    public class Builder {
        public var adMarkerPassthrough: aws.sdk.kotlin.services.mediatailor.model.AdMarkerPassthrough? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.ManifestProcessingRules = ManifestProcessingRules(this)
    }
}

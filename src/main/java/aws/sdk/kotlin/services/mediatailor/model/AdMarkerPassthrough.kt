/*
 * Holds one nullable `enabled` flag copied from a Builder. There is no companion `invoke` and
 * `build` is internal, so only code in the same module can create one.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class AdMarkerPassthrough private constructor(builder: Builder) {
    public val enabled: kotlin.Boolean? = builder.enabled

    public class Builder {
        public var enabled: kotlin.Boolean? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.AdMarkerPassthrough = AdMarkerPassthrough(this)
    }
}

/*
 * Keeps two nullable URL prefix strings, one for ad segments and one for content segments. With no
 * companion `invoke` and an internal `build`, instances come only from code in this module.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class CdnConfiguration private constructor(builder: Builder) {
    public val adSegmentUrlPrefix: kotlin.String? = builder.adSegmentUrlPrefix
    public val contentSegmentUrlPrefix: kotlin.String? = builder.contentSegmentUrlPrefix

    public class Builder {
        public var adSegmentUrlPrefix: kotlin.String? = null
        public var contentSegmentUrlPrefix: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.CdnConfiguration = CdnConfiguration(this)
    }
}

/*
 * Carries two nullable URL strings, for the start and the end. There is no companion `invoke`, so
 * only module code calling the internal `build` creates one.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class Bumper private constructor(builder: Builder) {
    public val endUrl: kotlin.String? = builder.endUrl
    public val startUrl: kotlin.String? = builder.startUrl

    public class Builder {
        public var endUrl: kotlin.String? = null
        public var startUrl: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.Bumper = Bumper(this)
    }
}

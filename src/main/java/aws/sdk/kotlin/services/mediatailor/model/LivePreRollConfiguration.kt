/*
 * Pairs an ad decision server URL with a maximum pre-roll duration in seconds; both stay null
 * unless set, and no check ties one to the other.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class LivePreRollConfiguration private constructor(builder: Builder) {
    public val adDecisionServerUrl: kotlin.String? = builder.adDecisionServerUrl
    public val maxDurationSeconds: kotlin.Int? = builder.maxDurationSeconds

    public class Builder {
        public var adDecisionServerUrl: kotlin.String? = null
        public var maxDurationSeconds: kotlin.Int? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.LivePreRollConfiguration = LivePreRollConfiguration(this)
    }
}

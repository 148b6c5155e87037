/*
 * Holds a single percentage as a nullable Int; no range is enforced here, so values outside 0 to
 * 100 are kept as given.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class LogConfiguration private constructor(builder: Builder) {
    public val percentEnabled: kotlin.Int? = builder.percentEnabled

    public class Builder {
        public var percentEnabled: kotlin.Int? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.LogConfiguration = LogConfiguration(this)
    }
}

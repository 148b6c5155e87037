/*
 * Holds one page of schedule entries plus a token; with no public invoke, only code in this module
 * can finish a Builder with build.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class GetChannelScheduleResponse private constructor(builder: Builder) {
    /**
     * Stores the builder's list reference as is; null here is distinct from an empty list.
     */
    public val items: kotlin.collections.List<aws.sdk.kotlin.services.mediatailor.model.ScheduleEntry>? = builder.items
    public val nextToken: kotlin.String? = builder.nextToken

    public class Builder {
        public var items: kotlin.collections.List<aws.sdk.kotlin.services.mediatailor.model.ScheduleEntry>? = null
        public var nextToken: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.GetChannelScheduleResponse = GetChannelScheduleResponse(this)
    }
}

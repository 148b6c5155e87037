/*
 * Holds the inputs for fetching a channel's schedule; callers fill a Builder through the companion
 * invoke, and the private constructor copies each builder value into a read-only property.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class GetChannelScheduleRequest private constructor(builder: Builder) {
    public val channelName: kotlin.String? = builder.channelName
    /**
     * Duration is kept as a String, not an Int, so no numeric check happens here.
     */
    public val durationMinutes: kotlin.String? = builder.durationMinutes
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Example: GetChannelScheduleRequest { channelName = "ch"; maxResults = 10 } leaves
         * durationMinutes and nextToken null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.GetChannelScheduleRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var channelName: kotlin.String? = null
        public var durationMinutes: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.GetChannelScheduleRequest = GetChannelScheduleRequest(this)
    }
}

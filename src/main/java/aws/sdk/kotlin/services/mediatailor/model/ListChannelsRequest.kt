package aws.sdk.kotlin.services.mediatailor.model

class ListChannelsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of channels to return in the response.
     */
    val maxResults: Int? = builder.maxResults
    /**
     * If the number of channels exceeds the value of the MaxResults parameter, there are more channels in the list. To get the next page of channels, submit another ListChannels request. For the value of NextToken, specify the value of NextToken in the previous response. Continue to submit ListChannels requests until NextToken is null. When the value of NextToken in the output is null, you have the last page of channels.
     */
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListChannelsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListChannelsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // The Int is used as its own hash, so a null maxResults and maxResults = 0 hash alike,
        // though equals still tells them apart. For example, maxResults = 5 with nextToken = null
        // gives 5 * 31 + 0 = 155.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This checks for an exact class match rather than a subtype test, so equality holds only
        // between two ListChannelsRequest objects.
        if (other == null || this::class != other::class) return false

        other as ListChannelsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): ListChannelsRequest = Builder(this).apply(block).build()

    class Builder {
        /**
         * The maximum number of channels to return in the response.
         */
        var maxResults: Int? = null
        /**
         * If the number of channels exceeds the value of the MaxResults parameter, there are more channels in the list. To get the next page of channels, submit another ListChannels request. For the value of NextToken, specify the value of NextToken in the previous response. Continue to submit ListChannels requests until NextToken is null. When the value of NextToken in the output is null, you have the last page of channels.
         */
        var nextToken: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: ListChannelsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        // The public inline invoke is expanded into callers' code and calls build there, so build
        // has to carry PublishedApi while staying internal.
        @PublishedApi
        internal fun build(): ListChannelsRequest = ListChannelsRequest(this)
    }
}

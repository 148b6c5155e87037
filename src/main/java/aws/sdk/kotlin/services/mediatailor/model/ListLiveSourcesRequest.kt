package aws.sdk.kotlin.services.mediatailor.model

class ListLiveSourcesRequest private constructor(builder: Builder) {
    /**
     * The maximum number of live sources to return in the response.
     */
    val maxResults: Int? = builder.maxResults
    /**
     * If the number of live sources that you specify with the MaxResults parameter is less than the number of live sources available, the response includes a NextToken element, which you can use to get the next page of results.
     */
    val nextToken: String? = builder.nextToken
    /**
     * The name of the source location.
     */
    val sourceLocationName: String? = builder.sourceLocationName

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListLiveSourcesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListLiveSourcesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sourceLocationName=$sourceLocationName)")
    }

    override fun hashCode(): Int {
        // The three fields are folded in left to right. With maxResults = 2 and both strings null,
        // the result is (2 * 31 + 0) * 31 + 0 = 1922.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sourceLocationName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLiveSourcesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        // sourceLocationName takes part in equality, so the same page token sent for two different
        // source locations gives unequal requests.
        if (sourceLocationName != other.sourceLocationName) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): ListLiveSourcesRequest = Builder(this).apply(block).build()

    class Builder {
        /**
         * The maximum number of live sources to return in the response.
         */
        var maxResults: Int? = null
        /**
         * If the number of live sources that you specify with the MaxResults parameter is less than the number of live sources available, the response includes a NextToken element, which you can use to get the next page of results.
         */
        var nextToken: String? = null
        /**
         * The name of the source location.
         */
        var sourceLocationName: String? = null

        constructor()
        // Seeds the builder with all three fields, so copy { nextToken = t } moves to the next
        // page while maxResults and sourceLocationName stay as they were.
        @PublishedApi
        internal constructor(x: ListLiveSourcesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sourceLocationName = x.sourceLocationName
        }

        @PublishedApi
        internal fun build(): ListLiveSourcesRequest = ListLiveSourcesRequest(this)
    }
}

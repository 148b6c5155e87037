package aws.sdk.kotlin.services.mediatailor.model

class ListChannelsResponse private constructor(builder: Builder) {
    /**
     * Returns a list of channels that are in this account. You can filter this list.
     */
    val items: List<Channel>? = builder.items
    /**
     * Returns pagination information for the list of operations if the result of the operation was truncated.
     */
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListChannelsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListChannelsResponse(")
        append("items=$items,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // Null fields count as 0, and each later field is folded in as 31 * result + hash, so the
        // order of the fields changes the result.
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListChannelsResponse

        // Kotlin list equality compares elements in order, so two responses with separately built
        // but matching item lists are equal.
        if (items != other.items) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): ListChannelsResponse = Builder(this).apply(block).build()

    class Builder {
        /**
         * Returns a list of channels that are in this account. You can filter this list.
         */
        var items: List<Channel>? = null
        /**
         * Returns pagination information for the list of operations if the result of the operation was truncated.
         */
        var nextToken: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: ListChannelsResponse) : this() {
            // Only references are taken, so the builder and the source response share one items
            // list.
            this.items = x.items
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListChannelsResponse = ListChannelsResponse(this)
    }
}

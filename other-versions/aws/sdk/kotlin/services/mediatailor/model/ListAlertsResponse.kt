package aws.sdk.kotlin.services.mediatailor.model

/**
 * Instances come only from Builder because the constructor is private, so each field is read once
 * from the builder at build time.
 */
class ListAlertsResponse private constructor(builder: Builder) {
    /**
     * Lists the alerts that are associated with this resource.
     */
    val items: List<Alert>? = builder.items
    /**
     * Returns pagination information for the list of operations if the result of the operation was truncated.
     */
    val nextToken: String? = builder.nextToken

    companion object {
        /**
         * Lets callers write ListAlertsResponse { nextToken = "t" }; any field not set in the
         * block stays null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): ListAlertsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAlertsResponse(")
        append("items=$items,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAlertsResponse

        if (items != other.items) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from this instance's values, so only the fields set in block change, and items keeps
     * the same list reference.
     */
    fun copy(block: Builder.() -> Unit = {}): ListAlertsResponse = Builder(this).apply(block).build()

    class Builder {
        /**
         * Lists the alerts that are associated with this resource.
         */
        var items: List<Alert>? = null
        /**
         * Returns pagination information for the list of operations if the result of the operation was truncated.
         */
        var nextToken: String? = null

        constructor()
        @PublishedApi
        internal constructor(x: ListAlertsResponse) : this() {
            this.items = x.items
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAlertsResponse = ListAlertsResponse(this)
    }
}

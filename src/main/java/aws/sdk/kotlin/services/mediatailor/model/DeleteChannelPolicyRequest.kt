/*
 * Carries the channel name for a delete-channel-policy request as an immutable object built
 * through a mutable Builder. The companion invoke and copy both run a lambda on a Builder and then
 * build, which copies channelName into the read-only property. Equality, hashing and toString all
 * depend on that single field.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class DeleteChannelPolicyRequest private constructor(builder: Builder) {
    /**
     * The name of the channel whose policy is deleted.
     */
    public val channelName: kotlin.String? = builder.channelName

    public companion object {
        /**
         * Callers can write DeleteChannelPolicyRequest { channelName = "x" }; a name the block
         * never sets stays null, because build checks nothing.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteChannelPolicyRequest(")
        append("channelName=$channelName)")
    }

    override fun hashCode(): kotlin.Int {
        // A null channelName hashes to 0, which matches equals, where two null names count as
        // equal.
        return channelName?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyRequest

        if (channelName != other.channelName) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance holding the same channelName: equal
     * to this one, but not identical.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The name of the channel whose policy is deleted.
         */
        public var channelName: kotlin.String? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyRequest) : this() {
            this.channelName = x.channelName
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyRequest = DeleteChannelPolicyRequest(this)
    }
}

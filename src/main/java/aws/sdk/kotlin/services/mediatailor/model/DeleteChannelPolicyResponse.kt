/*
 * Represents a delete-channel-policy response that carries no fields. It keeps the same invoke,
 * Builder and build shape as the other model types, and every instance of the class is equal to
 * every other.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class DeleteChannelPolicyResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteChannelPolicyResponse(")
        append(")")
    }

    /**
     * Using the class's own hash gives every instance the same value, which matches equals
     * returning true for any two instances of this class.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyResponse

        return true
    }

    public class Builder {

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyResponse) : this() {
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyResponse = DeleteChannelPolicyResponse(this)
    }
}

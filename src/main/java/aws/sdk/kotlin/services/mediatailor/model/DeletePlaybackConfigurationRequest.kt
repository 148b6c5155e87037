/*
 * Identifies the playback configuration to delete by `name`. Callers build it with the companion
 * `invoke`.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class DeletePlaybackConfigurationRequest private constructor(builder: Builder) {
    /**
     * Nullable; the serializer receives it exactly as set.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.DeletePlaybackConfigurationRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var name: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.DeletePlaybackConfigurationRequest = DeletePlaybackConfigurationRequest(this)
    }
}

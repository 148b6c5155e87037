/*
 * Names one playback configuration to fetch; the companion invoke runs the caller's block on a
 * fresh Builder and builds the read-only request from it.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class GetPlaybackConfigurationRequest private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name

    public companion object {
        /**
         * GetPlaybackConfigurationRequest {} yields a request whose name is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.GetPlaybackConfigurationRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var name: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.GetPlaybackConfigurationRequest = GetPlaybackConfigurationRequest(this)
    }
}

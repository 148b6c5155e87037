/*
 * Identifies a prefetch schedule by its own name plus the playback configuration that holds it.
 * Callers fill it through the companion `invoke`.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class DeletePrefetchScheduleRequest private constructor(builder: Builder) {
    /**
     * Holds the schedule's name, while `playbackConfigurationName` names its owner.
     */
    public val name: kotlin.String? = builder.name
    public val playbackConfigurationName: kotlin.String? = builder.playbackConfigurationName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.DeletePrefetchScheduleRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var name: kotlin.String? = null
        public var playbackConfigurationName: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.DeletePrefetchScheduleRequest = DeletePrefetchScheduleRequest(this)
    }
}

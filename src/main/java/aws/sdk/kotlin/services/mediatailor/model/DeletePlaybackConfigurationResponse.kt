/*
 * Fieldless reply; the internal `build` keeps its construction inside the module.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class DeletePlaybackConfigurationResponse private constructor(builder: Builder) {
    public class Builder {
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.DeletePlaybackConfigurationResponse = DeletePlaybackConfigurationResponse(this)
    }
}

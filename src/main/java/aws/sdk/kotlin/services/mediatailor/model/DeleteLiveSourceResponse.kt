/*
 * Reply with no fields, built only inside the module.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class DeleteLiveSourceResponse private constructor(builder: Builder) {
    public class Builder {
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.DeleteLiveSourceResponse = DeleteLiveSourceResponse(this)
    }
}

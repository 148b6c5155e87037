/*
 * Reply without fields, built only by module code.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class DeletePrefetchScheduleResponse private constructor(builder: Builder) {
    public class Builder {
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.DeletePrefetchScheduleResponse = DeletePrefetchScheduleResponse(this)
    }
}

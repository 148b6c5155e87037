package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeletePrefetchScheduleResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeletePrefetchScheduleOperationDeserializer : HttpDeserialize<DeletePrefetchScheduleResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeletePrefetchScheduleResponse {
        // Non-2xx statuses throw here, so the builder below only runs on success.
        if (!response.status.isSuccess()) throwDeletePrefetchScheduleError(context, response)

        // No fields are read, so the response is always empty.
        val builder = DeletePrefetchScheduleResponse.Builder()

        return builder.build()
    }
}

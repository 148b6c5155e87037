package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteLiveSourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteLiveSourceOperationDeserializer : HttpDeserialize<DeleteLiveSourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteLiveSourceResponse {
        // Error statuses go to the error helper before anything is built.
        if (!response.status.isSuccess()) {
            throwDeleteLiveSourceError(context, response)
        }

        // A successful reply yields an empty response; its body is not read.
        val builder = DeleteLiveSourceResponse.Builder()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteSourceLocationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteSourceLocationOperationDeserializer : HttpDeserialize<DeleteSourceLocationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteSourceLocationResponse {
        // A non-success status always throws through throwDeleteSourceLocationError; the return
        // only satisfies the type.
        if (!response.status.isSuccess()) return throwDeleteSourceLocationError(context, response)

        // Nothing is read from a successful body; an empty response is returned.
        val builder = DeleteSourceLocationResponse.Builder()
        return builder.build()
    }
}

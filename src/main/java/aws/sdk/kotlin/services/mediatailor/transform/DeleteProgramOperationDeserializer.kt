package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteProgramResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteProgramOperationDeserializer : HttpDeserialize<DeleteProgramResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteProgramResponse {
        // Any non-success status goes to throwDeleteProgramError, which returns Nothing, so the
        // lines below run only on success.
        if (!response.status.isSuccess()) return throwDeleteProgramError(context, response)

        // The success body is never read; the response is always empty.
        val builder = DeleteProgramResponse.Builder()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteChannelOperationDeserializer : HttpDeserialize<DeleteChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteChannelResponse {
        if (!response.status.isSuccess()) {
            throwDeleteChannelError(context, response)
        }

        val builder = DeleteChannelResponse.Builder()
        return builder.build()
    }
}

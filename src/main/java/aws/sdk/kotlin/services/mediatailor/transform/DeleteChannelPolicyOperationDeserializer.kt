package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteChannelPolicyOperationDeserializer : HttpDeserialize<DeleteChannelPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteChannelPolicyResponse {
        // Any non-success status ends here, since the error helper returns Nothing and always
        // throws.
        if (!response.status.isSuccess()) {
            throwDeleteChannelPolicyError(context, response)
        }

        // No response data is read from a successful reply.
        val builder = DeleteChannelPolicyResponse.Builder()
        return builder.build()
    }
}

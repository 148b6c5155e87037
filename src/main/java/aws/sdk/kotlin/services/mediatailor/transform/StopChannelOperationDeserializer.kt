package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.StopChannelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class StopChannelOperationDeserializer : HttpDeserialize<StopChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopChannelResponse {
        // throwStopChannelError returns Nothing, so no response is built for a non-success status.
        if (!response.status.isSuccess()) {
            throwStopChannelError(context, response)
        }

        // The body is not read on success; an empty response is returned.
        return StopChannelResponse.Builder().build()
    }
}

package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.StartChannelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class StartChannelOperationDeserializer : HttpDeserialize<StartChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartChannelResponse {
        // throwStartChannelError returns Nothing, so no response is built for a non-success
        // status.
        if (!response.status.isSuccess()) {
            throwStartChannelError(context, response)
        }

        // The body is not read on success; an empty response is returned.
        return StartChannelResponse.Builder().build()
    }
}

package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.GetPlaybackConfigurationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetPlaybackConfigurationOperationDeserializer : HttpDeserialize<GetPlaybackConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetPlaybackConfigurationResponse {
        // Any non-success status throws here, so a failed response is never parsed as a success
        // body.
        if (!response.status.isSuccess()) {
            throwGetPlaybackConfigurationError(context, response)
        }
    
        val builder = GetPlaybackConfigurationResponse.Builder()
        
        val payload = response.body.readAll()
        // With no payload, the response is built from builder defaults alone.
        if (payload != null) {
            deserializeGetPlaybackConfigurationOperationBody(builder, payload)
        }
        return builder.build()
    }
}

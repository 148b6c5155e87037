/*
 * Builds the GET request for one playback configuration, with the name label-encoded into the path
 * /playbackConfiguration/{name}. No query parameters or body are set.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.GetPlaybackConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class GetPlaybackConfigurationOperationSerializer : HttpSerialize<GetPlaybackConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext,  input: GetPlaybackConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            val segments = listOf(
                "playbackConfiguration",
                input.name.toString().encodeLabel()
            )
            // Segments playbackConfiguration and cfg1 join to /playbackConfiguration/cfg1.
            path = segments.joinToString("/", prefix = "/") 
        }
        
        return builder
    }
}

/*
 * Builds the HTTP DELETE request that removes a playback configuration. It has no body, and its
 * path holds only the configuration name.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeletePlaybackConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DeletePlaybackConfigurationOperationSerializer : HttpSerialize<DeletePlaybackConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeletePlaybackConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // A name of cfg1 gives the path /playbackConfiguration/cfg1. The name is label-encoded
            // before the segments are joined with '/' and a leading '/' is added.
            path = listOf(
                "playbackConfiguration", "${input.name}".encodeLabel(),
            ).joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}

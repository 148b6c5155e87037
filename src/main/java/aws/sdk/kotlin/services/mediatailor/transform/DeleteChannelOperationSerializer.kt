/*
 * Builds the HTTP request that deletes a channel: a DELETE with no body, whose path is made only
 * from the request's channel name.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DeleteChannelOperationSerializer : HttpSerialize<DeleteChannelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            val pathSegments = listOf(
                "channel",
                input.channelName.toString().encodeLabel(),
            )
            // A leading slash makes the path absolute, so channelName "abc" gives "/channel/abc";
            // the name is label-encoded first so that it stays a single path segment.
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}

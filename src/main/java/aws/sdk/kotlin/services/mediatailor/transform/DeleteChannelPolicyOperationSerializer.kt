/*
 * Builds the DELETE request that removes a channel's policy; it sends no body and differs from the
 * channel delete only by a trailing "policy" segment.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DeleteChannelPolicyOperationSerializer : HttpSerialize<DeleteChannelPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteChannelPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            val pathSegments = listOf(
                "channel",
                input.channelName.toString().encodeLabel(),
                "policy",
            )
            // For channelName "abc" the path is "/channel/abc/policy"; the fixed segment must
            // follow the encoded name.
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}

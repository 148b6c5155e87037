/*
 * Builds the HTTP request that stops a channel: a PUT with no body to /channel/, then the encoded
 * channel name, then /stop.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.StopChannelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class StopChannelOperationSerializer : HttpSerialize<StopChannelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StopChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The name is encoded as one label, so "a b" gives /channel/a%20b/stop. The fixed stop
            // segment comes after the name.
            path = listOf("channel", "${input.channelName}".encodeLabel(), "stop").joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}

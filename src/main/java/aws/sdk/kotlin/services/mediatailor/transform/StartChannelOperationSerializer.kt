/*
 * Builds the StartChannel HTTP request, setting only a PUT method and a path that names the
 * channel.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.StartChannelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class StartChannelOperationSerializer : HttpSerialize<StartChannelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PUT
        builder.url {
            // The channel name is label-encoded before joining, so channelName "live1" gives
            // "/channel/live1/start"; a null name is interpolated as the text "null".
            path = listOf("channel", "${input.channelName}".encodeLabel(), "start").joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}

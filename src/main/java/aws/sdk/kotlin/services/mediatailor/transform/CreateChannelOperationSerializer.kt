package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.CreateChannelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

public class CreateChannelOperationSerializer: HttpSerialize<CreateChannelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The channel name is percent-encoded as a single label, so a name such as "a/b" stays
            // inside one path segment ("/channel/a%2Fb") and cannot add extra segments.
            path = "${listOf("channel", "${input.channelName}".encodeLabel()).joinToString(prefix = "/", separator = "/")}"
        }
        val serializer = serializeCreateChannelOperationBody(context, input)
        builder.body = ByteArrayContent(serializer)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the request unchanged and only fills
            // in the JSON type when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

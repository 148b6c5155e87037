/*
 * Builds the HTTP request for CreateChannel. CreateChannelOperationSerializer sets a POST to a
 * path that carries the channel name, then calls serializeCreateChannelOperationBody to produce
 * the JSON body. The channel name travels only in the path, and the other request members go in
 * the body.
 */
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
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreateChannelOperationSerializer: HttpSerialize<CreateChannelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The name is label-encoded as a single path segment, so channelName news gives the
            // path /channel/news.
            path = listOf("channel", "${input.channelName}".encodeLabel()).joinToString(prefix = "/", separator = "/")
        }
        val payload = serializeCreateChannelOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that was already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes every request member except channelName into one JSON object. A null member is left out
 * entirely instead of being written as null, so a request with only tier set produces an object
 * with just a Tier member. Nested slate and output items are written by their own document
 * serializers.
 */
internal fun serializeCreateChannelOperationBody(context: ExecutionContext, input: CreateChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILLERSLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FillerSlate"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Outputs"))
    val PLAYBACKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaybackMode"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Tier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILLERSLATE_DESCRIPTOR)
        field(OUTPUTS_DESCRIPTOR)
        field(PLAYBACKMODE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fillerSlate?.let { field(FILLERSLATE_DESCRIPTOR, it, ::serializeSlateSourceDocument) }
        input.outputs?.let { listField(OUTPUTS_DESCRIPTOR, it, ::serializeRequestOutputItemDocument) }
        input.playbackMode?.let { field(PLAYBACKMODE_DESCRIPTOR, it) }
        // The map is written under the lowercase key tags, which matches the name the response
        // deserializer reads.
        input.tags?.let { mapField(TAGS_DESCRIPTOR, it) }
        input.tier?.let { field(TIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

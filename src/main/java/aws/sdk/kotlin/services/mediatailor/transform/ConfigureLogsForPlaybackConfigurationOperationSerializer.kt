/*
 * Turns a ConfigureLogsForPlaybackConfigurationRequest into an HTTP PUT request. serialize sets
 * the method and a fixed path, asks serializeConfigureLogsForPlaybackConfigurationOperationBody
 * for JSON bytes built from the two request properties, and attaches them as the body with a JSON
 * content type.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.ConfigureLogsForPlaybackConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ConfigureLogsForPlaybackConfigurationOperationSerializer : HttpSerialize<ConfigureLogsForPlaybackConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ConfigureLogsForPlaybackConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The path has no placeholders; the configuration name travels in the body, not the
            // URL.
            path = "/configureLogs/playbackConfiguration"
        }
        val payload = serializeConfigureLogsForPlaybackConfigurationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already on the builder and adds application/json only
        // when none exists.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Builds the body with a fresh JsonSerializer on each call; context is accepted but not read here.
 */
internal fun serializeConfigureLogsForPlaybackConfigurationOperationBody(context: ExecutionContext, input: ConfigureLogsForPlaybackConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val PERCENTENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PercentEnabled"))
    val PLAYBACKCONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaybackConfigurationName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERCENTENABLED_DESCRIPTOR)
        field(PLAYBACKCONFIGURATIONNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out: percentEnabled 10 with playbackConfigurationName "cfg"
        // gives {"PercentEnabled":10,"PlaybackConfigurationName":"cfg"}, and both null gives {}.
        input.percentEnabled?.let { field(PERCENTENABLED_DESCRIPTOR, it) }
        input.playbackConfigurationName?.let { field(PLAYBACKCONFIGURATIONNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

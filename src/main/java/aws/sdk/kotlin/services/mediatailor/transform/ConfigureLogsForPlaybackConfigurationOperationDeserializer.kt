/*
 * Turns the HTTP response of the ConfigureLogsForPlaybackConfiguration call into a response object
 * or a thrown MediaTailorException. A success status sends the body bytes to the JSON body reader,
 * which fills PercentEnabled and PlaybackConfigurationName on a builder. Any other status goes to
 * the error path, which parses restJson1 error details and attaches them to the exception.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.mediatailor.model.ConfigureLogsForPlaybackConfigurationResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ConfigureLogsForPlaybackConfigurationOperationDeserializer : HttpDeserialize<ConfigureLogsForPlaybackConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ConfigureLogsForPlaybackConfigurationResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwConfigureLogsForPlaybackConfigurationError(context, response)

        val builder = ConfigureLogsForPlaybackConfigurationResponse.Builder()
        // With a null body the builder is built with no fields set.
        response.body.readAll()?.also { deserializeConfigureLogsForPlaybackConfigurationOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwConfigureLogsForPlaybackConfigurationError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and wrappedResponse carries that payload to setAseErrorMetadata
    // on both throwing paths.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure becomes the cause and metadata is
        // set without error details.
        throw MediaTailorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // No error code has its own case, so every code yields a plain MediaTailorException with the
    // parsed message.
    val ex = when (errorDetails.code) {
        else -> MediaTailorException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeConfigureLogsForPlaybackConfigurationOperationBody(builder: ConfigureLogsForPlaybackConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PERCENTENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PercentEnabled"))
    val PLAYBACKCONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaybackConfigurationName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERCENTENABLED_DESCRIPTOR)
        field(PLAYBACKCONFIGURATIONNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // PercentEnabled is read as an Int; unknown keys are skipped, and null ends the
                // object.
                PERCENTENABLED_DESCRIPTOR.index -> builder.percentEnabled = deserializeInt()
                PLAYBACKCONFIGURATIONNAME_DESCRIPTOR.index -> builder.playbackConfigurationName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

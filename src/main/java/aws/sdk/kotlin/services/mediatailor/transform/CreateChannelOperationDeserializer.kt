/*
 * Turns the HTTP response of the CreateChannel call into either a CreateChannelResponse or a
 * thrown MediaTailorException. CreateChannelOperationDeserializer checks the status first. A
 * non-success status goes to throwCreateChannelError, which parses the restJson1 error body. A
 * success status has its body read once and passed to deserializeCreateChannelOperationBody, which
 * fills a CreateChannelResponse.Builder member by member from the JSON object, handing nested
 * slate and output items to their own document deserializers on the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.mediatailor.model.ChannelState
import aws.sdk.kotlin.services.mediatailor.model.CreateChannelResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.sdk.kotlin.services.mediatailor.model.ResponseOutputItem
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Declared to return Nothing, so every path ends in a throw. If the error body cannot be parsed, a
 * MediaTailorException is thrown instead, carrying the parse exception as its cause and no error
 * details.
 */
internal suspend fun throwCreateChannelError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body stream, so the response is rewrapped with the bytes to let
    // setAseErrorMetadata still read them.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = MediaTailorException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e,wrappedResponse, null)
        throw e
    }
    // No modeled errors for this operation: every code maps to the base service exception
    val ex = when(errorDetails.code) {
        else -> MediaTailorException(errorDetails.message)
    }
    // Attaches the parsed code and message, plus the wrapped response, to the exception before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}


/**
 * Reads one JSON object and writes each recognised member into builder; members missing from the
 * JSON leave the builder's value untouched. The descriptors are rebuilt on every call, and the
 * when branches below match on the indexes these descriptors get from being registered in
 * OBJ_DESCRIPTOR.
 */
internal fun deserializeCreateChannelOperationBody(builder: CreateChannelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelName"))
    val CHANNELSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelState"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val FILLERSLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FillerSlate"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedTime"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Outputs"))
    val PLAYBACKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaybackMode"))
    // On the wire this member is named in lowercase as tags, unlike the others.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Tier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CHANNELNAME_DESCRIPTOR)
        field(CHANNELSTATE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(FILLERSLATE_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(OUTPUTS_DESCRIPTOR)
        field(PLAYBACKMODE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields null once the object has no more members, which ends the
            // loop. A member whose name is not registered above falls to skipValue, so its value
            // is passed over whether it is plain or nested.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()
                CHANNELSTATE_DESCRIPTOR.index -> builder.channelState = ChannelState.fromValue(deserializeString())
                // The timestamp is read as a string and converted with Instant.fromEpochSeconds;
                // LastModifiedTime is handled the same way.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                // Passes the shared deserializer, so the nested document is read from the current
                // position.
                FILLERSLATE_DESCRIPTOR.index -> builder.fillerSlate = deserializeSlateSourceDocument(deserializer)
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = Instant.fromEpochSeconds(deserializeString())
                OUTPUTS_DESCRIPTOR.index -> builder.outputs = deserializer.deserializeList(OUTPUTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResponseOutputItem>()
                    while (hasNextElement()) {
                        // JSON null entries are consumed and dropped, so the array [a, null, b]
                        // yields a list of two items.
                        val el0 = if (nextHasValue()) {
                            deserializeResponseOutputItemDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                PLAYBACKMODE_DESCRIPTOR.index -> builder.playbackMode = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col1 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        // An entry whose value is JSON null is consumed but not stored, and a
                        // repeated key keeps the last non-null value because each assignment
                        // overwrites.
                        val key0 = key()
                        val value1 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        if (value1 != null) {
                            col1[key0] = value1
                        }
                    }
                    col1
                }
                TIER_DESCRIPTOR.index -> builder.tier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class CreateChannelOperationDeserializer : HttpDeserialize<CreateChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateChannelResponse {
        // throwCreateChannelError never returns, so the code below runs only for successful
        // statuses.
        if (!response.status.isSuccess()) {
            throwCreateChannelError(context, response)
        }

        val builder = CreateChannelResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the builder is built as is and every member stays unset.
        if (payload != null) {
            deserializeCreateChannelOperationBody(builder, payload)
        }
        return builder.build()
    }
}

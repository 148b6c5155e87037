/*
 * Turns the HTTP response of the CreateProgram call into either a CreateProgramResponse or a
 * thrown MediaTailorException. CreateProgramOperationDeserializer.deserialize checks the status
 * first: a non-success status goes to throwCreateProgramError, and a success status has its body
 * read and passed to deserializeCreateProgramOperationBody. That function fills a
 * CreateProgramResponse.Builder field by field from the JSON object, and the class then builds the
 * result. The body can be read only once on each path, so each path reads it itself and works from
 * that byte array.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.mediatailor.model.AdBreak
import aws.sdk.kotlin.services.mediatailor.model.CreateProgramResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Always ends by throwing, so it has no return value; the caller relies on this to skip building a
 * response.
 */
internal suspend fun throwCreateProgramError(context: ExecutionContext, response: HttpResponse) {
    val payload = response.body.readAll()
    // The body stream is already used up by readAll, so the error metadata is built from a
    // response paired with the bytes that were read.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = MediaTailorException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // No error code has its own branch, so every code, including an unknown one, becomes a plain
    // MediaTailorException carrying the service message.
    val err = when (errorDetails.code) {
        else -> MediaTailorException(errorDetails.message)
    }

    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Each field's index in OBJ_DESCRIPTOR is what findNextFieldIndex returns, so the when branches
 * below must use the same descriptors that were registered.
 */
internal fun deserializeCreateProgramOperationBody(builder: CreateProgramResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ADBREAKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdBreaks"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelName"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val LIVESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LiveSourceName"))
    val PROGRAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProgramName"))
    val SCHEDULEDSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ScheduledStartTime"))
    val SOURCELOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationName"))
    val VODSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VodSourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADBREAKS_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CHANNELNAME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(LIVESOURCENAME_DESCRIPTOR)
        field(PROGRAMNAME_DESCRIPTOR)
        field(SCHEDULEDSTARTTIME_DESCRIPTOR)
        field(SOURCELOCATIONNAME_DESCRIPTOR)
        field(VODSOURCENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ADBREAKS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<AdBreak>()
                    deserializer.deserializeList(ADBREAKS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null array entries are consumed and dropped, so [a, null, b] yields
                            // a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeAdBreakDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // Assigned even when the array is empty, so "AdBreaks": [] gives an empty
                    // list, not null.
                    builder.adBreaks = col0
                }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()
                // Both timestamp fields are read as strings and converted with fromEpochSeconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                LIVESOURCENAME_DESCRIPTOR.index -> builder.liveSourceName = deserializeString()
                PROGRAMNAME_DESCRIPTOR.index -> builder.programName = deserializeString()
                SCHEDULEDSTARTTIME_DESCRIPTOR.index -> builder.scheduledStartTime = Instant.fromEpochSeconds(deserializeString())
                SOURCELOCATIONNAME_DESCRIPTOR.index -> builder.sourceLocationName = deserializeString()
                VODSOURCENAME_DESCRIPTOR.index -> builder.vodSourceName = deserializeString()
                // A null index means the object has no more fields. Keys that are not in the
                // descriptor are skipped so that parsing can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class CreateProgramOperationDeserializer : HttpDeserialize<CreateProgramResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateProgramResponse {
        // throwCreateProgramError never returns, so a failed status cannot reach the builder.
        if (!response.status.isSuccess()) {
            throwCreateProgramError(context, response)
        }

        val builder = CreateProgramResponse.Builder()
        val payload = response.body.readAll()
        // A missing body leaves every builder field unset instead of failing.
        if (payload != null) {
            deserializeCreateProgramOperationBody(builder, payload)
        }
        return builder.build()
    }
}

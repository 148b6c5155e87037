/*
 * Turns the HTTP response of the channel-schedule call into either a GetChannelScheduleResponse or
 * a thrown MediaTailorException. The class checks the status first. A non-success status goes to
 * throwGetChannelScheduleError, which returns Nothing, so the success path is never reached. On
 * success the body bytes go to deserializeGetChannelScheduleOperationBody, which fills the builder
 * field by field, and only then is build() called.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.mediatailor.model.GetChannelScheduleResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.sdk.kotlin.services.mediatailor.model.ScheduleEntry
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

/**
 * Both branches end in a throw. If the error body cannot be parsed, the parse failure becomes the
 * cause and the metadata gets null error details.
 */
internal suspend fun throwGetChannelScheduleError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val error = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception){
        throw MediaTailorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The when has only an else branch, so every error code, known or not, becomes a plain
    // MediaTailorException carrying the server's message.
    val ex = when (error.code) {
		else -> MediaTailorException(error.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, error)
    throw ex
}


internal fun deserializeGetChannelScheduleOperationBody(builder: GetChannelScheduleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The when below matches on these descriptors' indexes, so a field can only be recognised if
    // it is registered in OBJ_DESCRIPTOR.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object. Unrecognised fields
        // fall to skipValue, so extra fields in the response do not stop parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) { 
                    val col0 = mutableListOf<ScheduleEntry>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped through continue, so Items
                        // [e1, null, e2] yields a two-entry list.
                        val el0 = if (nextHasValue()) { 
                            deserializeScheduleEntryDocument(deserializer)
                        } else { 
                            deserializeNull()
                            continue
                        }   
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetChannelScheduleOperationDeserializer : HttpDeserialize<GetChannelScheduleResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetChannelScheduleResponse {
        if (!response.status.isSuccess()) {
            throwGetChannelScheduleError(context, response)
        }

        val builder = GetChannelScheduleResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the response is built with no fields set.
        if (payload != null) {
            deserializeGetChannelScheduleOperationBody(builder, payload)
        }
        return builder.build()
    }
}

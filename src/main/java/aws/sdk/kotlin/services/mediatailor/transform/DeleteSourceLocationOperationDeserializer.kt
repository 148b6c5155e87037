/*
 * Turns a DeleteSourceLocation HTTP response into an empty result on success, or into a thrown
 * MediaTailorException otherwise. The error path reads the body once, parses it as a restJson1
 * error, attaches response metadata and throws. Unlike DeleteProgram, it builds the exception
 * first and attaches the metadata after the when.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.mediatailor.model.DeleteSourceLocationResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteSourceLocationOperationDeserializer : HttpDeserialize<DeleteSourceLocationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteSourceLocationResponse {
        if (!response.status.isSuccess()) return throwDeleteSourceLocationError(context, response)

        val builder = DeleteSourceLocationResponse.Builder()
        return builder.build()
    }
}

/**
 * This never returns normally, because every path ends in a throw; that is why its return type is
 * Nothing and the deserializer can return its call.
 */
internal suspend fun throwDeleteSourceLocationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // The also block attaches the metadata, with null error details since parsing failed,
        // before the throw happens.
        throw MediaTailorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The when has only an else branch, so any error code maps to a plain MediaTailorException
    // with the parsed message.
    val ex = when (errorDetails.code) {
        else -> MediaTailorException(errorDetails.message)
    }
    // Metadata is attached once here, after the exception is chosen, so any branch added to the
    // when gets it too.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/*
 * Turns the HTTP response of a prefetch schedule delete into a result or an exception. Success
 * returns an empty response built without reading the body. Any other status is handed to
 * throwDeletePrefetchScheduleError, which reads the whole body, parses it as a restJson1 error and
 * throws a MediaTailorException with error metadata attached.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.mediatailor.model.DeletePrefetchScheduleResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeletePrefetchScheduleOperationDeserializer : HttpDeserialize<DeletePrefetchScheduleResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeletePrefetchScheduleResponse {
        if (!response.status.isSuccess()) throwDeletePrefetchScheduleError(context, response)

        val builder = DeletePrefetchScheduleResponse.Builder()

        return builder.build()
    }
}

/**
 * Deserializer for DeletePrefetchSchedule operation errors.
 */
internal suspend fun throwDeletePrefetchScheduleError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // Metadata is attached to a response that carries the payload bytes read on the line above,
    // not to the original response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val exception = MediaTailorException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }
    // The when has only an else branch, so every error code, known or not, ends in the same
    // generic MediaTailorException built from the parsed message.
    when (errorDetails.code) {
        else -> {
            val exception = MediaTailorException(errorDetails.message)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    } 
}

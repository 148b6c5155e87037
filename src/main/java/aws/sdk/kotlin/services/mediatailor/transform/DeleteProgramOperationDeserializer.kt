/*
 * Turns a DeleteProgram HTTP response into a result or an exception. On a success status the body
 * is ignored and an empty DeleteProgramResponse is returned. Otherwise throwDeleteProgramError
 * reads the body, parses it as a restJson1 error and throws a MediaTailorException that carries
 * the response metadata.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.mediatailor.model.DeleteProgramResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteProgramOperationDeserializer : HttpDeserialize<DeleteProgramResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteProgramResponse {
        // This return compiles because throwDeleteProgramError returns Nothing, so control never
        // continues past it on an error status.
        if (!response.status.isSuccess()) return throwDeleteProgramError(context, response)

        // The success response has no fields to fill, so nothing is read from the body.
        val builder = DeleteProgramResponse.Builder()
        return builder.build()
    }
}

/**
 * Deserializer for DeleteProgram operation errors.
 */
internal suspend fun throwDeleteProgramError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body, so the bytes are kept with the response in wrappedResponse, and
    // that is what goes into the error metadata.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed, the parse failure becomes the cause and the metadata is
        // set with no error details.
        val exception = MediaTailorException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }
    // With only an else branch, every error code, known or not, yields the same exception type
    // carrying the parsed message.
    when (errorDetails.code) {
        else -> {
            val exception = MediaTailorException(errorDetails.message)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    } 
}

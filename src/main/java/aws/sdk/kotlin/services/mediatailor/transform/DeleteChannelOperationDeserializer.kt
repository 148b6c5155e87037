/*
 * Turns the HTTP response of a DeleteChannel call into a DeleteChannelResponse, which carries no
 * fields. When the status is not a success, it throws a MediaTailorException instead.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteChannelOperationDeserializer : HttpDeserialize<DeleteChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteChannelResponse {
        if (!response.status.isSuccess()) {
            // throwDeleteChannelError returns Nothing, so for a failed status control never
            // reaches the builder below.
            throwDeleteChannelError(context, response)
        }

        val builder = DeleteChannelResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDeleteChannelError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body stream is read fully once and wrapped back into the response, so the error metadata
    // below can still see the payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // If the body cannot be parsed as a restJson1 error, the parse failure becomes the cause of a
    // generic exception whose metadata is set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw MediaTailorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The when has only an else branch, so every error code, NotFoundException included, becomes a
    // plain MediaTailorException with the service's message. The parsed code is attached only
    // through the metadata call that follows.
    val parsedException = when (errorDetails.code) {
        else -> MediaTailorException(errorDetails.message)
    }

    setAseErrorMetadata(parsedException, wrappedResponse, errorDetails)
    throw parsedException
}

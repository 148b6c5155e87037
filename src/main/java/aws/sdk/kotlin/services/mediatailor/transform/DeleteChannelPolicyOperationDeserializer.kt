/*
 * Turns the HTTP response of a channel-policy delete into a result. A success status yields an
 * empty DeleteChannelPolicyResponse, and no body or header is read. Any other status goes to
 * throwDeleteChannelPolicyError, which always throws a MediaTailorException that carries the error
 * metadata.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteChannelPolicyOperationDeserializer : HttpDeserialize<DeleteChannelPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteChannelPolicyResponse {
        // Because the error helper returns Nothing, the builder below is reached only on success.
        if (!response.status.isSuccess()) {
            throwDeleteChannelPolicyError(context, response)
        }

        val builder = DeleteChannelPolicyResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDeleteChannelPolicyError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body stream is read fully once, and withPayload wraps the buffered bytes so that the
    // error metadata can still use the body after it is consumed.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body is not a readable restJson1 error, the parse failure becomes the cause and
        // the metadata is set without error details.
        throw MediaTailorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // With only an else branch, every error code maps to the generic exception with the server's
    // message.
    val parsedException = when (errorDetails.code) {
        else -> MediaTailorException(errorDetails.message)
    }

    setAseErrorMetadata(parsedException, wrappedResponse, errorDetails)
    throw parsedException
}

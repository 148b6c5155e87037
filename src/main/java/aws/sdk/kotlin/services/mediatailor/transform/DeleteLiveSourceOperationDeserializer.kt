/*
 * Turns the HTTP response of a live-source delete into a result. A success status gives an empty
 * DeleteLiveSourceResponse without reading the response. Any other status goes to the private
 * throwDeleteLiveSourceError, which always throws a MediaTailorException with the response's error
 * metadata attached.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.mediatailor.model.DeleteLiveSourceResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteLiveSourceOperationDeserializer : HttpDeserialize<DeleteLiveSourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteLiveSourceResponse {
        // The helper returns Nothing, so building the response happens only for a success status.
        if (!response.status.isSuccess()) {
            throwDeleteLiveSourceError(context, response)
        }

        val builder = DeleteLiveSourceResponse.Builder()
        return builder.build()
    }
}

/**
 * Being private, this helper can be called only from this file.
 */
private suspend fun throwDeleteLiveSourceError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is buffered before parsing so the wrapped response can still expose it in the
    // metadata.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (e: Exception) {
        // A body that cannot be parsed becomes the cause of the thrown exception, and its metadata
        // is set with null details before the throw.
        throw MediaTailorException("Failed to parse response as 'restJson1' error", e)
            .apply { setAseErrorMetadata(this, wrappedResponse, null) }
    }

    // No error code is checked here, so every failure yields the generic exception.
    val ex = MediaTailorException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

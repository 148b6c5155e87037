/*
 * Turns the HTTP response of a playback configuration delete into a result or an exception. A
 * successful status returns an empty response object without reading the body. Any other status
 * goes to a helper that reads the body, parses it as a restJson1 error and always throws a
 * MediaTailorException carrying error metadata.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.mediatailor.model.DeletePlaybackConfigurationResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeletePlaybackConfigurationOperationDeserializer : HttpDeserialize<DeletePlaybackConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeletePlaybackConfigurationResponse {
        if (!response.status.isSuccess()) throwDeletePlaybackConfigurationError(context, response)

        val builder = DeletePlaybackConfigurationResponse.Builder()

        return builder.build()
    }
}

private suspend fun throwDeletePlaybackConfigurationError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read in full and re-attached with withPayload, so the error metadata below is
    // built from a response that carries the bytes already read.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (e: Exception) {
        // If the payload can't be parsed, the exception keeps the parse failure as its cause and
        // gets metadata with no error details.
        throw MediaTailorException("Failed to parse response as 'restJson1' error", e)
            .apply { setAseErrorMetadata(this, wrappedResponse, null) }
    }

    val ex = MediaTailorException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

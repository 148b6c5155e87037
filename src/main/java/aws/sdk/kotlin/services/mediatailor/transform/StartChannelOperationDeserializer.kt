/*
 * Turns a StartChannel HTTP response into a result. A success status yields an empty
 * StartChannelResponse, because nothing is read from the body. Any other status goes to
 * throwStartChannelError, which always throws. That function reads the body once, parses it as a
 * restJson1 error, and raises a MediaTailorException carrying the message and error metadata.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.sdk.kotlin.services.mediatailor.model.StartChannelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class StartChannelOperationDeserializer : HttpDeserialize<StartChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartChannelResponse {
        // The call returns Nothing, so a failed status never reaches the builder below.
        if (!response.status.isSuccess()) {
            throwStartChannelError(context, response)
        }

        return StartChannelResponse.Builder().build()
    }
}

internal suspend fun throwStartChannelError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and wrappedResponse carries those same bytes so the attached
    // metadata matches the payload that was parsed.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw MediaTailorException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // No codes map to specific types, so every code, including a missing one, takes the generic
    // branch.
    when (errorDetails.code) {
        else -> {
            val baseException = MediaTailorException(errorDetails.message)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
    }
}

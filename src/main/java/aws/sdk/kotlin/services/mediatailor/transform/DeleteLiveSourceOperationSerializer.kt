/*
 * Builds the HTTP DELETE request that removes a live source. The request has no body, only a
 * method and a path built from two names in the input.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteLiveSourceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DeleteLiveSourceOperationSerializer : HttpSerialize<DeleteLiveSourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteLiveSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // Segments are joined with '/' and a leading '/' is added, so source location loc1 and
            // live source live1 give /sourceLocation/loc1/liveSource/live1. Each name is
            // label-encoded before joining.
            path = listOf(
                "sourceLocation", "${input.sourceLocationName}".encodeLabel(), "liveSource", "${input.liveSourceName}".encodeLabel(),
            ).joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}

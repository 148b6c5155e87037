/*
 * Builds the HTTP request that deletes a source location: a DELETE with no body to
 * /sourceLocation/ followed by the encoded name.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteSourceLocationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DeleteSourceLocationOperationSerializer : HttpSerialize<DeleteSourceLocationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteSourceLocationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The name is encoded as a single label, so "a b" yields /sourceLocation/a%20b. A null
            // name is rendered by the string template as the text null.
            path = listOf("sourceLocation", "${input.sourceLocationName}".encodeLabel()).joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}

/*
 * Builds the DELETE request for a program within a channel. It sets only the method and a path
 * made of the channel and program names, and adds no body or headers.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeleteProgramRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class DeleteProgramOperationSerializer : HttpSerialize<DeleteProgramRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteProgramRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            val segments = buildList {
                add("channel")
                add("${input.channelName}".encodeLabel())
                add("program")
                add("${input.programName}".encodeLabel())
            }
            // For channelName news and programName p1 the path becomes /channel/news/program/p1;
            // the channel name must come before the program name.
            path = "/${segments.joinToString("/")}"
        }
        
        return builder
    }
}

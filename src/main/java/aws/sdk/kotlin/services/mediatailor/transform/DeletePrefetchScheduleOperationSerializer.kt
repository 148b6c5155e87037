/*
 * Builds the HTTP request that deletes a prefetch schedule. It is a DELETE with no body, and its
 * path names the playback configuration and then the schedule. Only the method and path are set,
 * and the context argument is not read.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DeletePrefetchScheduleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class DeletePrefetchScheduleOperationSerializer : HttpSerialize<DeletePrefetchScheduleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeletePrefetchScheduleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            val segments = buildList {
                add("prefetchSchedule")
                add("${input.playbackConfigurationName}".encodeLabel())
                add("${input.name}".encodeLabel())
            }
            // For playbackConfigurationName cfg and name s1 this yields /prefetchSchedule/cfg/s1;
            // the leading slash is added here because joinToString only inserts separators between
            // segments.
            path = "/${segments.joinToString("/")}"
        }
        
        return builder
    }
}

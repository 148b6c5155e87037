/*
 * Builds the GET request for a channel's schedule. The path is /channel/{channelName}/schedule
 * with the name label-encoded, and each optional input becomes a query parameter. No body is set.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.GetChannelScheduleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class GetChannelScheduleOperationSerializer : HttpSerialize<GetChannelScheduleRequest> {
    override suspend fun serialize(context: ExecutionContext,  input: GetChannelScheduleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            val segments = listOf(
                "channel",
                input.channelName.toString().encodeLabel(),
                "schedule"
            )
            // Segments channel, X and schedule join to /channel/X/schedule.
            path = segments.joinToString("/", prefix = "/") 
            // A parameter is appended only when its input is non-null. maxResults is turned into a
            // string, while durationMinutes and nextToken are appended as they are.
            parameters {
                input.durationMinutes?.let { append("durationMinutes", it) }
                input.maxResults?.let { append("maxResults", it.toString()) }
                input.nextToken?.let { append("nextToken", it) }
            }
        }
        
        return builder
    }
}

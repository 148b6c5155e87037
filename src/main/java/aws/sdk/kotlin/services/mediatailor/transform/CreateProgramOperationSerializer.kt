package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.CreateProgramRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class CreateProgramOperationSerializer : HttpSerialize<CreateProgramRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateProgramRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            val segments = mutableListOf<String>()
            // Builds /channel/{channelName}/program/{programName}, with each label percent-encoded
            // so a name such as "a/b" stays one segment ("a%2Fb").
            segments.addAll(listOf("channel", "${input.channelName?.toString()?.encodeLabel()}", "program", "${input.programName?.toString()?.encodeLabel()}"))
            path = segments.joinToString("/", prefix = "/")
        }
        val payload = serializeCreateProgramOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder; only a non-empty body gets
            // the JSON default.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

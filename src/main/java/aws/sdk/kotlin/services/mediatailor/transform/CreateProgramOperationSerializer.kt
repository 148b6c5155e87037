/*
 * Builds the HTTP POST request for CreateProgram from a CreateProgramRequest. The channel and
 * program names become labels in the URL path, and the remaining optional inputs are written as a
 * JSON object by serializeCreateProgramOperationBody, which becomes the request body. A
 * Content-Type of application/json is added only when no such header is present yet.
 */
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
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateProgramOperationSerializer : HttpSerialize<CreateProgramRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateProgramRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            val segments = mutableListOf<String>()
            // Both names are label-encoded path segments, so channelName "c1" and programName "p1"
            // give "/channel/c1/program/p1"; because of the string template, a null name becomes
            // the text null in the path.
            segments.addAll(listOf("channel", "${input.channelName}".encodeLabel(), "program", "${input.programName}".encodeLabel()))
            path = segments.joinToString("/", prefix = "/")
        }
        val payload = serializeCreateProgramOperationBody(context, input)
        // The body is a ByteArrayContent even when no optional field is set, in which case it
        // holds an empty JSON object.
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already set untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * channelName and programName are not written here because they travel in the URL path.
 */
internal fun serializeCreateProgramOperationBody(context: ExecutionContext, input: CreateProgramRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADBREAKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdBreaks"))
    val LIVESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LiveSourceName"))
    val SCHEDULECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScheduleConfiguration"))
    val SOURCELOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationName"))
    val VODSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VodSourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADBREAKS_DESCRIPTOR)
        field(LIVESOURCENAME_DESCRIPTOR)
        field(SCHEDULECONFIGURATION_DESCRIPTOR)
        field(SOURCELOCATIONNAME_DESCRIPTOR)
        field(VODSOURCENAME_DESCRIPTOR)
    }
    // Only non-null inputs are written, so unset fields are left out of the JSON entirely rather
    // than sent as null. AdBreaks entries and ScheduleConfiguration are nested objects written by
    // their own serializer functions.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.adBreaks?.let { listField(ADBREAKS_DESCRIPTOR, it, ::serializeAdBreakDocument) }
        input.liveSourceName?.let { field(LIVESOURCENAME_DESCRIPTOR, it) }
        input.scheduleConfiguration?.let { field(SCHEDULECONFIGURATION_DESCRIPTOR, it, ::serializeScheduleConfigurationDocument) }
        input.sourceLocationName?.let { field(SOURCELOCATIONNAME_DESCRIPTOR, it) }
        input.vodSourceName?.let { field(VODSOURCENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

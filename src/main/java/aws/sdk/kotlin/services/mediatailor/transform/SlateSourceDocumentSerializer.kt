/*
 * Writes a SlateSource as a JSON object with SourceLocationName and VodSourceName, the same names
 * its deserializer reads. The test's filler slate, with loc and slate, is written with both
 * members. A null name is left out rather than written as null.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.SlateSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSlateSourceDocument(serializer: Serializer, input: SlateSource) {
    val SOURCELOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationName"))
    val VODSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VodSourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCELOCATIONNAME_DESCRIPTOR)
        field(VODSOURCENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Call order fixes member order: the location name first, then the VOD source name.
        input.sourceLocationName?.let { field(SOURCELOCATIONNAME_DESCRIPTOR, it) }
        input.vodSourceName?.let { field(VODSOURCENAME_DESCRIPTOR, it) }
    }
}

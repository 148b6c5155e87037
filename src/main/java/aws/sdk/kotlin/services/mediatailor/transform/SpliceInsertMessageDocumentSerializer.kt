/*
 * Writes a SpliceInsertMessage as a JSON struct of up to four integer fields through the given
 * Serializer. Each call builds its own field descriptors and registers them in an object
 * descriptor. Each non-null property is then written between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.SpliceInsertMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeSpliceInsertMessageDocument(serializer: Serializer, input: SpliceInsertMessage) {
    val AVAILNUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AvailNum"))
    val AVAILSEXPECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AvailsExpected"))
    val SPLICEEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SpliceEventId"))
    val UNIQUEPROGRAMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UniqueProgramId"))
    // The same descriptor instances must be passed to field() below, so the values written line up
    // with the fields declared for the struct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILNUM_DESCRIPTOR)
        field(AVAILSEXPECTED_DESCRIPTOR)
        field(SPLICEEVENTID_DESCRIPTOR)
        field(UNIQUEPROGRAMID_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Null properties are skipped rather than written, so a message with only availNum = 3
            // yields a struct holding just AvailNum: 3.
            input.availNum?.also { field(AVAILNUM_DESCRIPTOR, it)}
            input.availsExpected?.also { field(AVAILSEXPECTED_DESCRIPTOR, it)}
            input.spliceEventId?.also { field(SPLICEEVENTID_DESCRIPTOR, it)}
            input.uniqueProgramId?.also { field(UNIQUEPROGRAMID_DESCRIPTOR, it)}
        }
        .endStruct()
}

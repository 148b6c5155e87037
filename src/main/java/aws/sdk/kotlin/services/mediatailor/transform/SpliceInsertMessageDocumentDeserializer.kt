/*
 * Reads a SpliceInsertMessage from a JSON object of four integer members. Each descriptor is
 * registered in the object descriptor and its index is matched in the loop, so adding a member
 * needs both a registration and a branch. A key with no branch falls to skipValue and is dropped
 * without error. Members that never appear stay unset, and the result is built only after the
 * object closes.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.SpliceInsertMessage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSpliceInsertMessageDocument(deserializer: Deserializer): SpliceInsertMessage {
    val builder = SpliceInsertMessage.Builder()
    val AVAILNUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AvailNum"))
    val AVAILSEXPECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AvailsExpected"))
    val SPLICEEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SpliceEventId"))
    val UNIQUEPROGRAMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UniqueProgramId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILNUM_DESCRIPTOR)
        field(AVAILSEXPECTED_DESCRIPTOR)
        field(SPLICEEVENTID_DESCRIPTOR)
        field(UNIQUEPROGRAMID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each integer is read with deserializeInt and assigned directly, so a repeated
                // key keeps its last value.
                AVAILNUM_DESCRIPTOR.index -> builder.availNum = deserializeInt()
                AVAILSEXPECTED_DESCRIPTOR.index -> builder.availsExpected = deserializeInt()
                SPLICEEVENTID_DESCRIPTOR.index -> builder.spliceEventId = deserializeInt()
                UNIQUEPROGRAMID_DESCRIPTOR.index -> builder.uniqueProgramId = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

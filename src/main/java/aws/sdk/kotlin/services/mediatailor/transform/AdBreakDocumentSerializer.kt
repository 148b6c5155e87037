/*
 * Writes an AdBreak as a JSON object, the reverse of deserializeAdBreakDocument, using the same
 * four JSON names. Each property is emitted only when non-null, and Slate and SpliceInsertMessage
 * go through their own document serializers.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.AdBreak
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAdBreakDocument(serializer: Serializer, input: AdBreak) {
    val MESSAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageType"))
    val OFFSETMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("OffsetMillis"))
    val SLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Slate"))
    val SPLICEINSERTMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SpliceInsertMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGETYPE_DESCRIPTOR)
        field(OFFSETMILLIS_DESCRIPTOR)
        field(SLATE_DESCRIPTOR)
        field(SPLICEINSERTMESSAGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted, not written as JSON null: messageType "X" with offsetMillis
        // 5000 and nothing else yields {"MessageType":"X","OffsetMillis":5000}.
        input.messageType?.let { field(MESSAGETYPE_DESCRIPTOR, it) }
        input.offsetMillis?.let { field(OFFSETMILLIS_DESCRIPTOR, it) }
        // The nested value is written by the referenced function rather than inline.
        input.slate?.let { field(SLATE_DESCRIPTOR, it, ::serializeSlateSourceDocument) }
        input.spliceInsertMessage?.let { field(SPLICEINSERTMESSAGE_DESCRIPTOR, it, ::serializeSpliceInsertMessageDocument) }
    }
}

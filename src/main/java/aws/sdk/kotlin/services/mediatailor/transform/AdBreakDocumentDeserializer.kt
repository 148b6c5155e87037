/*
 * Reads one AdBreak object from a JSON deserializer into an AdBreak.Builder. Field descriptors map
 * JSON names to slots; deserializeStruct walks the object's keys, dispatching each to a typed read
 * or, for Slate and SpliceInsertMessage, to their own document deserializers, and build runs once
 * the object ends.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.AdBreak
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAdBreakDocument(deserializer: Deserializer): AdBreak {
    val builder = AdBreak.Builder()
    val MESSAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageType"))
    val OFFSETMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("OffsetMillis"))
    val SLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Slate"))
    val SPLICEINSERTMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SpliceInsertMessage"))
    // Descriptors are rebuilt on every call; the indexes they get inside OBJ_DESCRIPTOR are what
    // the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGETYPE_DESCRIPTOR)
        field(OFFSETMILLIS_DESCRIPTOR)
        field(SLATE_DESCRIPTOR)
        field(SPLICEINSERTMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGETYPE_DESCRIPTOR.index -> builder.messageType = deserializeString()
                OFFSETMILLIS_DESCRIPTOR.index -> builder.offsetMillis = deserializeLong()
                // Nested objects are handed the same deserializer, so their reads continue from
                // the current position.
                SLATE_DESCRIPTOR.index -> builder.slate = deserializeSlateSourceDocument(deserializer)
                SPLICEINSERTMESSAGE_DESCRIPTOR.index -> builder.spliceInsertMessage = deserializeSpliceInsertMessageDocument(deserializer)
                // Null from findNextFieldIndex marks the object's end; keys with no descriptor
                // fall to skipValue, so an unknown key such as "Extra" is consumed, not stored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

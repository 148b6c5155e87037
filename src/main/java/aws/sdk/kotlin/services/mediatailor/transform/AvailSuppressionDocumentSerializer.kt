/*
 * Writes an AvailSuppression as a JSON object with Mode and Value members, leaving out any
 * property that is null.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.AvailSuppression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeAvailSuppressionDocument(
        serializer: Serializer,
        input: AvailSuppression
    ) {
        val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Mode"))
        val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(MODE_DESCRIPTOR)
                    field(VALUE_DESCRIPTOR)
                }
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // Mode is written as its value string, the same form the deserializer passes to
            // Mode.fromValue.
            input.mode?.let({ field(MODE_DESCRIPTOR, it.value) })
            input.value?.let({ field(VALUE_DESCRIPTOR, it) })
        }.endStruct()
    }

/*
 * Writes an AvailMatchingCriteria as a JSON object under the same member names its deserializer
 * matches, writing each property only when it is non-null.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.AvailMatchingCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeAvailMatchingCriteriaDocument(
        serializer: Serializer,
        input: AvailMatchingCriteria
    ) {
        val DYNAMICVARIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DynamicVariable"))
        val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Operator"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(DYNAMICVARIABLE_DESCRIPTOR)
                    field(OPERATOR_DESCRIPTOR)
                }
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            input.dynamicVariable?.let({ field(DYNAMICVARIABLE_DESCRIPTOR, it) })
            // The enum is written as its value string, the form the deserializer passes to
            // Operator.fromValue. With both properties null, the struct is still opened and
            // closed, which gives an object with no members.
            input.operator?.let({ field(OPERATOR_DESCRIPTOR, it.value) })
        }.endStruct()
    }

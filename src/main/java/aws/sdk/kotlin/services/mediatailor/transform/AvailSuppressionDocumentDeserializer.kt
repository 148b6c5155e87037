/*
 * Reads one JSON object into an AvailSuppression by matching its Mode and Value members against
 * registered field descriptors and setting the matching builder properties. The builder is built
 * after the loop ends. Member order in the input does not matter, and absent members leave their
 * properties unset.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.AvailSuppression
import aws.sdk.kotlin.services.mediatailor.model.Mode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAvailSuppressionDocument(deserializer: Deserializer): AvailSuppression {
        val builder = AvailSuppression.Builder()
        val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Mode"))
        val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(MODE_DESCRIPTOR)
                    field(VALUE_DESCRIPTOR)
                }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // Mode is read as a string and mapped to the enum through Mode.fromValue.
                    MODE_DESCRIPTOR.index -> builder.mode = Mode.fromValue(deserializeString())
                    VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                    // Null marks the end of the object. Members with other names are skipped
                    // without failing.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.build()
    }

/*
 * Reads one JSON object into an AvailMatchingCriteria by matching member names against two field
 * descriptors and copying each recognized value into a builder. The builder is built once no
 * fields remain. Members may arrive in any order, and a member missing from the input leaves its
 * builder property unset.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.AvailMatchingCriteria
import aws.sdk.kotlin.services.mediatailor.model.Operator
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAvailMatchingCriteriaDocument(deserializer: Deserializer): AvailMatchingCriteria {
        val builder = AvailMatchingCriteria.Builder()
        val DYNAMICVARIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DynamicVariable"))
        val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Operator"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(DYNAMICVARIABLE_DESCRIPTOR)
                    field(OPERATOR_DESCRIPTOR)
                }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    DYNAMICVARIABLE_DESCRIPTOR.index -> builder.dynamicVariable = deserializeString()
                    // Operator arrives as a plain string and is mapped to the enum through
                    // Operator.fromValue.
                    OPERATOR_DESCRIPTOR.index -> builder.operator = Operator.fromValue(deserializeString())
                    // Null ends the loop at the end of the object, and any unrecognized member is
                    // skipped.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.build()
    }

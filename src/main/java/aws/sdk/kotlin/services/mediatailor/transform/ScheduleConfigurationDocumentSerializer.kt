/*
 * Writes a ScheduleConfiguration as a JSON object whose only field is Transition. Writing that
 * nested value is handed to the transition document serializer.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.ScheduleConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScheduleConfigurationDocument(serializer: Serializer, input: ScheduleConfiguration) {
    val TRANSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Transition"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRANSITION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When transition is null, no Transition key is written at all. Otherwise the nested
        // serializer writes it as a sub-object.
        input.transition?.let { field(TRANSITION_DESCRIPTOR, it, ::serializeTransitionDocument) }
    }
}

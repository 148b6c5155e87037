/*
 * Writes a Transition as a JSON object with two Long millisecond members and three strings. Only
 * non-null properties are written. An ABSOLUTE transition from the tests therefore carries Type,
 * ScheduledStartTimeMillis and DurationMillis, while a RELATIVE one carries Type,
 * RelativePosition, RelativeProgram and DurationMillis.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.Transition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTransitionDocument(serializer: Serializer, input: Transition) {
    val DURATIONMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("DurationMillis"))
    val RELATIVEPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RelativePosition"))
    val RELATIVEPROGRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RelativeProgram"))
    val SCHEDULEDSTARTTIMEMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ScheduledStartTimeMillis"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONMILLIS_DESCRIPTOR)
        field(RELATIVEPOSITION_DESCRIPTOR)
        field(RELATIVEPROGRAM_DESCRIPTOR)
        field(SCHEDULEDSTARTTIMEMILLIS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Member order follows these calls, not the order in which the test sets properties. The
        // two millisecond values use the Long kind, so 1_000_000L is written as the number
        // 1000000.
        input.durationMillis?.let { field(DURATIONMILLIS_DESCRIPTOR, it) }
        input.relativePosition?.let { field(RELATIVEPOSITION_DESCRIPTOR, it) }
        input.relativeProgram?.let { field(RELATIVEPROGRAM_DESCRIPTOR, it) }
        input.scheduledStartTimeMillis?.let { field(SCHEDULEDSTARTTIMEMILLIS_DESCRIPTOR, it) }
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
    }
}

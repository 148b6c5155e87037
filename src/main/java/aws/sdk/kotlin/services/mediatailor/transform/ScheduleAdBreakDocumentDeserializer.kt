/*
 * Reads one JSON object into a ScheduleAdBreak, covering a duration, a start time and two name
 * strings. Field descriptors are registered on an object descriptor, and a loop assigns each
 * matched value to a builder. Keys this object does not list are skipped. The start time arrives
 * as text and is converted to an Instant before it is stored.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.ScheduleAdBreak
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeScheduleAdBreakDocument(deserializer: Deserializer): ScheduleAdBreak {
    val builder = ScheduleAdBreak.Builder()
    val APPROXIMATEDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ApproximateDurationSeconds"))
    val APPROXIMATESTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ApproximateStartTime"))
    val SOURCELOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationName"))
    val VODSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VodSourceName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROXIMATEDURATIONSECONDS_DESCRIPTOR)
        field(APPROXIMATESTARTTIME_DESCRIPTOR)
        field(SOURCELOCATIONNAME_DESCRIPTOR)
        field(VODSOURCENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The duration is read as a Long, so whole seconds are expected here.
                APPROXIMATEDURATIONSECONDS_DESCRIPTOR.index -> builder.approximateDurationSeconds = deserializeLong()
                // The timestamp is read as a string and interpreted as seconds since the epoch.
                // For example, "90" gives an Instant 90 seconds after the epoch.
                APPROXIMATESTARTTIME_DESCRIPTOR.index -> builder.approximateStartTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                SOURCELOCATIONNAME_DESCRIPTOR.index -> builder.sourceLocationName = deserializeString()
                VODSOURCENAME_DESCRIPTOR.index -> builder.vodSourceName = deserializeString()
                // The end of the object yields null, which stops the loop, and unlisted keys fall
                // to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

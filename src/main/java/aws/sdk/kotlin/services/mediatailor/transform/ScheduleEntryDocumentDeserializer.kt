/*
 * Reads a ScheduleEntry from a JSON object. Ten field descriptors, keyed by JSON name and tagged
 * with their serial kind, are registered in one object descriptor. deserializeStruct then
 * dispatches each member by index: scalars go straight onto the builder, the timestamp and enum
 * are converted from strings, and the ad-break list is read element by element through
 * deserializeScheduleAdBreakDocument. The entry is built once the end of the object is reached.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.ScheduleAdBreak
import aws.sdk.kotlin.services.mediatailor.model.ScheduleEntry
import aws.sdk.kotlin.services.mediatailor.model.ScheduleEntryType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Deserializes ScheduleEntry from a Json document.
 */
public fun deserializeScheduleEntryDocument(deserializer: Deserializer): ScheduleEntry {
    val builder = ScheduleEntry.Builder()

    val APPROXIMATEDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ApproximateDurationSeconds"))
    
    val APPROXIMATESTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ApproximateStartTime"))
    
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelName"))
    
    val LIVESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LiveSourceName"))
    
    val PROGRAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProgramName"))
    
    val SCHEDULEADBREAKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ScheduleAdBreaks"))
    
    val SCHEDULEENTRYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduleEntryType"))
    
    val SOURCELOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationName"))
    
    val VODSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VodSourceName"))
    
    // The order of these field calls sets the indexes that the when below matches. A descriptor
    // left out here would not be matched to its JSON member.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROXIMATEDURATIONSECONDS_DESCRIPTOR)
        field(APPROXIMATESTARTTIME_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CHANNELNAME_DESCRIPTOR)
        field(LIVESOURCENAME_DESCRIPTOR)
        field(PROGRAMNAME_DESCRIPTOR)
        field(SCHEDULEADBREAKS_DESCRIPTOR)
        field(SCHEDULEENTRYTYPE_DESCRIPTOR)
        field(SOURCELOCATIONNAME_DESCRIPTOR)
        field(VODSOURCENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each branch consumes exactly one value. Unknown members go to skipValue, so the
            // reader stays aligned for the next findNextFieldIndex call.
            when (findNextFieldIndex()) {
                APPROXIMATEDURATIONSECONDS_DESCRIPTOR.index -> builder.approximateDurationSeconds = deserializeLong()
                // The timestamp is read as a string and converted with Instant.fromEpochSeconds,
                // so the JSON value is taken as seconds since the epoch rather than as a formatted
                // date.
                APPROXIMATESTARTTIME_DESCRIPTOR.index -> builder.approximateStartTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()
                LIVESOURCENAME_DESCRIPTOR.index -> builder.liveSourceName = deserializeString()
                PROGRAMNAME_DESCRIPTOR.index -> builder.programName = deserializeString()
                // Each element is decoded with the outer deserializer, the same stream that
                // deserializeList is advancing, so the element reader picks up exactly where the
                // list cursor stands.
                SCHEDULEADBREAKS_DESCRIPTOR.index -> builder.scheduleAdBreaks = deserializer.deserializeList(SCHEDULEADBREAKS_DESCRIPTOR) {
                    val col0 = mutableListOf<ScheduleAdBreak>()
                    while(hasNextElement()) {
                        // A JSON null element is consumed with deserializeNull and dropped by
                        // continue, so it never reaches the list. For example, [a, null, b] yields
                        // a list of two ad breaks.
                        val el0 = if (nextHasValue()) {
                            deserializeScheduleAdBreakDocument(deserializer)
                        } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The raw string is mapped to a ScheduleEntryType through fromValue.
                SCHEDULEENTRYTYPE_DESCRIPTOR.index -> builder.scheduleEntryType = deserializeString().let { ScheduleEntryType.fromValue(it) }
                SOURCELOCATIONNAME_DESCRIPTOR.index -> builder.sourceLocationName = deserializeString()
                VODSOURCENAME_DESCRIPTOR.index -> builder.vodSourceName = deserializeString()
                // The loop exits only on a null index. Once it ends, all members have been
                // consumed and build() is called.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

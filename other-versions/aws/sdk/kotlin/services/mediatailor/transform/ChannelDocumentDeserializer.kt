/*
 * Reads one Channel object from a JSON deserializer into a Channel through its builder. Each field
 * descriptor ties a JSON key to a serial kind, and the struct loop matches keys by descriptor
 * index. FillerSlate and each Outputs element are handed to other document deserializers on the
 * same deserializer. The builder is built only after the loop ends.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.Channel
import aws.sdk.kotlin.services.mediatailor.model.ResponseOutputItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeChannelDocument(deserializer: Deserializer): Channel {
    val builder = Channel.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelName"))
    val CHANNELSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelState"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val FILLERSLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FillerSlate"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedTime"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Outputs"))
    val PLAYBACKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaybackMode"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Tier"))
    // build assigns each registered field the index that findNextFieldIndex reports, so a
    // descriptor used in the when below must also be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CHANNELNAME_DESCRIPTOR)
        field(CHANNELSTATE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(FILLERSLATE_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(OUTPUTS_DESCRIPTOR)
        field(PLAYBACKMODE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Gives the matched field's index, null once the object has no more keys, or another
            // value for an unknown key, which skipValue discards; for {"Arn":"a","Foo":1} arn is
            // set, Foo is skipped, then null breaks the loop.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()
                CHANNELSTATE_DESCRIPTOR.index -> builder.channelState = deserializeString()
                // The value is read as a string and converted by Instant.fromEpochSeconds;
                // LastModifiedTime takes the same path.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                FILLERSLATE_DESCRIPTOR.index -> builder.fillerSlate = deserializeSlateSourceDocument(deserializer)
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = Instant.fromEpochSeconds(deserializeString())
                // The new list replaces builder.outputs as a whole; [item, null, item] yields two
                // entries.
                OUTPUTS_DESCRIPTOR.index -> builder.outputs =
                    deserializer.deserializeList(OUTPUTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ResponseOutputItem>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeResponseOutputItemDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                PLAYBACKMODE_DESCRIPTOR.index -> builder.playbackMode = deserializeString()
                // Matched against the lowercase JSON key tags, unlike the capitalised keys of the
                // other fields.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // null values are consumed and dropped
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // A repeated key overwrites the earlier value, so the last one wins.
                            map0[k0] = v0
                        }
                        map0
                    }
                TIER_DESCRIPTOR.index -> builder.tier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the JSON leave their builder properties unset.
    return builder.build()
}

/*
 * Reads one JSON object into a ResponseOutputItem. It describes five known keys as field
 * descriptors and registers them on an object descriptor. It then walks the object's fields,
 * copying each recognised value into a builder. The two playlist-settings objects are passed to
 * their own document readers on the same deserializer. The builder is built only once the object
 * has been fully read.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.ResponseOutputItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResponseOutputItemDocument(deserializer: Deserializer): ResponseOutputItem {
    val builder = ResponseOutputItem.Builder()
    val DASHPLAYLISTSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DashPlaylistSettings"))
    val HLSPLAYLISTSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HlsPlaylistSettings"))
    val MANIFESTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManifestName"))
    val PLAYBACKURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaybackUrl"))
    val SOURCEGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceGroup"))

    // The object descriptor is what the struct reader matches incoming keys against, and the
    // branches below compare the reported index with each field descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DASHPLAYLISTSETTINGS_DESCRIPTOR)
        field(HLSPLAYLISTSETTINGS_DESCRIPTOR)
        field(MANIFESTNAME_DESCRIPTOR)
        field(PLAYBACKURL_DESCRIPTOR)
        field(SOURCEGROUP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the object has ended and leaves the loop. Any key not in the
            // descriptor reaches else, where skipValue discards its value so reading resumes at
            // the next key.
            when (findNextFieldIndex()) {
                // The nested reader shares this deserializer and consumes the whole sub-object
                // before the loop asks for the next field.
                DASHPLAYLISTSETTINGS_DESCRIPTOR.index -> builder.dashPlaylistSettings = deserializeDashPlaylistSettingsDocument(deserializer)
                HLSPLAYLISTSETTINGS_DESCRIPTOR.index -> builder.hlsPlaylistSettings = deserializeHlsPlaylistSettingsDocument(deserializer)
                MANIFESTNAME_DESCRIPTOR.index -> builder.manifestName = deserializeString()
                PLAYBACKURL_DESCRIPTOR.index -> builder.playbackUrl = deserializeString()
                SOURCEGROUP_DESCRIPTOR.index -> builder.sourceGroup = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys that never appeared are never assigned, so those properties keep whatever the builder
    // started with.
    return builder.build()
}

/*
 * Writes a RequestOutputItem as a JSON object with two nested settings objects and two strings.
 * The nested members are delegated through function references to
 * serializeDashPlaylistSettingsDocument and serializeHlsPlaylistSettingsDocument, which write into
 * the same serializer. The strings are written directly.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.RequestOutputItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRequestOutputItemDocument(serializer: Serializer, input: RequestOutputItem) {
    val DASHPLAYLISTSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DashPlaylistSettings"))
    val HLSPLAYLISTSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HlsPlaylistSettings"))
    val MANIFESTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManifestName"))
    val SOURCEGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DASHPLAYLISTSETTINGS_DESCRIPTOR)
        field(HLSPLAYLISTSETTINGS_DESCRIPTOR)
        field(MANIFESTNAME_DESCRIPTOR)
        field(SOURCEGROUP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null settings are left out entirely. An output with only a name and a source group, like
        // the test's backup output, therefore carries just ManifestName and SourceGroup. Members
        // appear in the order of these four calls.
        input.dashPlaylistSettings?.let { field(DASHPLAYLISTSETTINGS_DESCRIPTOR, it, ::serializeDashPlaylistSettingsDocument) }
        input.hlsPlaylistSettings?.let { field(HLSPLAYLISTSETTINGS_DESCRIPTOR, it, ::serializeHlsPlaylistSettingsDocument) }
        input.manifestName?.let { field(MANIFESTNAME_DESCRIPTOR, it) }
        input.sourceGroup?.let { field(SOURCEGROUP_DESCRIPTOR, it) }
    }
}

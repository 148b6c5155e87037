/*
 * Writes an HlsPlaylistSettings as a JSON object holding ManifestWindowSeconds; the
 * RequestOutputItem serializer calls it for an output's HLS settings. When the window is null, the
 * member is omitted and the object has no members.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.HlsPlaylistSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHlsPlaylistSettingsDocument(serializer: Serializer, input: HlsPlaylistSettings) {
    val MANIFESTWINDOWSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ManifestWindowSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANIFESTWINDOWSECONDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.manifestWindowSeconds?.let { field(MANIFESTWINDOWSECONDS_DESCRIPTOR, it) }
    }
}

package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.HlsPlaylistSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads an HlsPlaylistSettings from a JSON object whose one recognized member is the integer
 * ManifestWindowSeconds. Other keys are skipped, and reading stops when the object closes. The
 * member name matches the one serializeHlsPlaylistSettingsDocument writes, so a value such as 30
 * reads back unchanged.
 */
internal fun deserializeHlsPlaylistSettingsDocument(deserializer: Deserializer): HlsPlaylistSettings {
    val builder = HlsPlaylistSettings.Builder()
    val MANIFESTWINDOWSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ManifestWindowSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANIFESTWINDOWSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The value is assigned directly, so a repeated key keeps its last value.
                MANIFESTWINDOWSECONDS_DESCRIPTOR.index -> builder.manifestWindowSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

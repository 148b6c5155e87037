/*
 * Reads one JSON object into a DashPlaylistSettings. It builds descriptors for the four integer
 * members, walks the object member by member and copies each recognized value into a builder. The
 * builder is built only after the loop ends, so members may arrive in any order, and any that
 * never appear stay unset.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DashPlaylistSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDashPlaylistSettingsDocument(deserializer: Deserializer): DashPlaylistSettings {
    val builder = DashPlaylistSettings.Builder()
    val MANIFESTWINDOWSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ManifestWindowSeconds"))
    val MINBUFFERTIMESECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinBufferTimeSeconds"))
    val MINUPDATEPERIODSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinUpdatePeriodSeconds"))
    val SUGGESTEDPRESENTATIONDELAYSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SuggestedPresentationDelaySeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANIFESTWINDOWSECONDS_DESCRIPTOR)
        field(MINBUFFERTIMESECONDS_DESCRIPTOR)
        field(MINUPDATEPERIODSECONDS_DESCRIPTOR)
        field(SUGGESTEDPRESENTATIONDELAYSECONDS_DESCRIPTOR)
    }
    // findNextFieldIndex gives the index of the next member that matches a registered descriptor,
    // or null once the object has closed. Any other key falls to skipValue, which consumes its
    // value so the reader stays in step with the stream. A repeated key overwrites the earlier
    // value in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MANIFESTWINDOWSECONDS_DESCRIPTOR.index -> builder.manifestWindowSeconds = deserializeInt()
                MINBUFFERTIMESECONDS_DESCRIPTOR.index -> builder.minBufferTimeSeconds = deserializeInt()
                MINUPDATEPERIODSECONDS_DESCRIPTOR.index -> builder.minUpdatePeriodSeconds = deserializeInt()
                SUGGESTEDPRESENTATIONDELAYSECONDS_DESCRIPTOR.index -> builder.suggestedPresentationDelaySeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

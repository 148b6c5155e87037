/*
 * Writes a DashPlaylistSettings as a JSON object. It uses the same four integer member names that
 * deserializeDashPlaylistSettingsDocument reads, so values written here read back into the same
 * properties.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DashPlaylistSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDashPlaylistSettingsDocument(serializer: Serializer, input: DashPlaylistSettings) {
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
    // Each property is written only when it is non-null, so an unset value is left out of the
    // object rather than sent as null. With all four unset, the object is written with no members.
    // Members appear in the order of these calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.manifestWindowSeconds?.let { field(MANIFESTWINDOWSECONDS_DESCRIPTOR, it) }
        input.minBufferTimeSeconds?.let { field(MINBUFFERTIMESECONDS_DESCRIPTOR, it) }
        input.minUpdatePeriodSeconds?.let { field(MINUPDATEPERIODSECONDS_DESCRIPTOR, it) }
        input.suggestedPresentationDelaySeconds?.let { field(SUGGESTEDPRESENTATIONDELAYSECONDS_DESCRIPTOR, it) }
    }
}

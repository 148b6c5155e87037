/*
 * Reads a DashConfiguration object with three string fields, ManifestEndpointPrefix, MpdLocation
 * and OriginManifestType, into a builder, skipping unknown keys and building when the object ends.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.DashConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDashConfigurationDocument(deserializer: Deserializer): DashConfiguration {
    val builder = DashConfiguration.Builder()
    val MANIFESTENDPOINTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManifestEndpointPrefix"))
    val MPDLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MpdLocation"))
    val ORIGINMANIFESTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginManifestType"))
    // The when branches match on each descriptor's index inside OBJ_DESCRIPTOR, so the order of
    // keys in the JSON does not matter.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANIFESTENDPOINTPREFIX_DESCRIPTOR)
        field(MPDLOCATION_DESCRIPTOR)
        field(ORIGINMANIFESTTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MANIFESTENDPOINTPREFIX_DESCRIPTOR.index -> builder.manifestEndpointPrefix = deserializeString()
                MPDLOCATION_DESCRIPTOR.index -> builder.mpdLocation = deserializeString()
                // OriginManifestType is kept as a raw string, not mapped to an enum, so any value
                // received is stored unchanged.
                ORIGINMANIFESTTYPE_DESCRIPTOR.index -> builder.originManifestType = deserializeString()
                // Null from findNextFieldIndex ends the loop; build then runs with whatever fields
                // were found, e.g. {} yields all three null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

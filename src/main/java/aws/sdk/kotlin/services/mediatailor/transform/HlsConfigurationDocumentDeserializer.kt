/*
 * Reads an HlsConfiguration from a JSON object, keeping only its ManifestEndpointPrefix string and
 * skipping every other member. The loop ends when the object closes, and if the prefix never
 * appears the built value leaves it unset.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.HlsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHlsConfigurationDocument(deserializer: Deserializer): HlsConfiguration {
    val builder = HlsConfiguration.Builder()
    val MANIFESTENDPOINTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManifestEndpointPrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANIFESTENDPOINTPREFIX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeString reads the current value as a string. Because this is a plain
                // assignment, a member listed twice leaves the last value in the builder.
                MANIFESTENDPOINTPREFIX_DESCRIPTOR.index -> builder.manifestEndpointPrefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

/*
 * Reads a ManifestProcessingRules from a JSON object whose only recognized member,
 * AdMarkerPassthrough, is itself an object. The nested object is handed to
 * deserializeAdMarkerPassthroughDocument on the same deserializer, so the outer loop resumes after
 * the nested object closes.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.ManifestProcessingRules
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeManifestProcessingRulesDocument(deserializer: Deserializer): ManifestProcessingRules {
    val builder = ManifestProcessingRules.Builder()
    val ADMARKERPASSTHROUGH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AdMarkerPassthrough"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMARKERPASSTHROUGH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The outer deserializer is passed on rather than a new one, so the nested reader
                // continues at the current position in the stream.
                ADMARKERPASSTHROUGH_DESCRIPTOR.index -> builder.adMarkerPassthrough = deserializeAdMarkerPassthroughDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

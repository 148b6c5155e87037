/*
 * Reads an AdMarkerPassthrough object by walking its keys and keeping only Enabled, read as a
 * boolean; every other key is skipped, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.AdMarkerPassthrough
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAdMarkerPassthroughDocument(deserializer: Deserializer): AdMarkerPassthrough {
    val builder = AdMarkerPassthrough.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // An object without Enabled, such as {}, builds an AdMarkerPassthrough whose
                // enabled stays null rather than false.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

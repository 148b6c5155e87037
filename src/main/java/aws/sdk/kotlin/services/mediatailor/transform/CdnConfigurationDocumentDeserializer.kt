/*
 * Reads a CdnConfiguration object holding two string URL prefixes, one for ad segments and one for
 * content segments, into a builder and builds it when the object ends.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.CdnConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCdnConfigurationDocument(deserializer: Deserializer): CdnConfiguration {
    val builder = CdnConfiguration.Builder()
    val ADSEGMENTURLPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdSegmentUrlPrefix"))
    val CONTENTSEGMENTURLPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContentSegmentUrlPrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADSEGMENTURLPREFIX_DESCRIPTOR)
        field(CONTENTSEGMENTURLPREFIX_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null; a key with no descriptor is consumed by
    // skipValue so the next lookup starts at the following key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Absent keys leave their builder var null: {"AdSegmentUrlPrefix":"a"} gives
                // contentSegmentUrlPrefix null.
                ADSEGMENTURLPREFIX_DESCRIPTOR.index -> builder.adSegmentUrlPrefix = deserializeString()
                CONTENTSEGMENTURLPREFIX_DESCRIPTOR.index -> builder.contentSegmentUrlPrefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

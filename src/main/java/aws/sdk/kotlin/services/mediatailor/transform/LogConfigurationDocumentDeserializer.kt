/*
 * Reads a LogConfiguration from a JSON object with one integer member, PercentEnabled, and skips
 * any other member. When the key is absent, the builder's percentEnabled stays unset, so a
 * reported 0 has to come from the payload itself.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.LogConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogConfigurationDocument(deserializer: Deserializer): LogConfiguration {
    val builder = LogConfiguration.Builder()
    val PERCENTENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PercentEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERCENTENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value.
                PERCENTENABLED_DESCRIPTOR.index -> builder.percentEnabled = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

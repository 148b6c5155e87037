/*
 * Reads a LivePreRollConfiguration from a JSON object holding an ad decision server URL string and
 * a maximum duration integer. Each recognized key is copied into the builder as it is met and
 * unknown keys are skipped. The result is built once the object closes, so either member may be
 * missing.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.LivePreRollConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLivePreRollConfigurationDocument(deserializer: Deserializer): LivePreRollConfiguration {
    val builder = LivePreRollConfiguration.Builder()
    val ADDECISIONSERVERURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdDecisionServerUrl"))
    val MAXDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxDurationSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDECISIONSERVERURL_DESCRIPTOR)
        field(MAXDURATIONSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The descriptor kind and the reader must agree: the URL is read with
                // deserializeString and the duration with deserializeInt. Swapping them would
                // misread the value.
                ADDECISIONSERVERURL_DESCRIPTOR.index -> builder.adDecisionServerUrl = deserializeString()
                MAXDURATIONSECONDS_DESCRIPTOR.index -> builder.maxDurationSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

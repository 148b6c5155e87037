/*
 * Reads an AccessConfiguration from a JSON object. Each recognised field is decoded into a
 * builder, and the nested token configuration is handed to its own document deserializer. The
 * builder is built once the object ends.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.AccessConfiguration
import aws.sdk.kotlin.services.mediatailor.model.AccessType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun Deserializer.deserializeAccessConfigurationDocument(): AccessConfiguration {
    val builder = AccessConfiguration.Builder()
    val ACCESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessType"))
    val SECRETSMANAGERACCESSTOKENCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SecretsManagerAccessTokenConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSTYPE_DESCRIPTOR)
        field(SECRETSMANAGERACCESSTOKENCONFIGURATION_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex maps each JSON key to its descriptor's index. Unknown keys fall
            // to else and are skipped, so extra fields do not fail the read.
            when (findNextFieldIndex()) {
                ACCESSTYPE_DESCRIPTOR.index -> builder.accessType = AccessType.fromValue(deserializeString())
                SECRETSMANAGERACCESSTOKENCONFIGURATION_DESCRIPTOR.index -> builder.secretsManagerAccessTokenConfiguration = deserializeSecretsManagerAccessTokenConfigurationDocument()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input are left unset on the builder.
    return builder.build()
}

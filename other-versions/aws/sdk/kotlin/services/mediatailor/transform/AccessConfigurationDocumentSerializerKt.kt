/*
 * Writes an AccessConfiguration as a JSON object, using the same two field descriptors and JSON
 * names as the matching deserializer, so the keys match what that function reads.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.AccessConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun Serializer.serializeAccessConfigurationDocument(input: AccessConfiguration) {
    val ACCESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessType"))
    val SECRETSMANAGERACCESSTOKENCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SecretsManagerAccessTokenConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSTYPE_DESCRIPTOR)
        field(SECRETSMANAGERACCESSTOKENCONFIGURATION_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null, and the enum is written
        // by its string value.
        input.accessType?.let { field(ACCESSTYPE_DESCRIPTOR, it.value) }
        // The nested struct goes to its own document serializer, which writes inside this field's
        // value.
        input.secretsManagerAccessTokenConfiguration?.let { field(SECRETSMANAGERACCESSTOKENCONFIGURATION_DESCRIPTOR, it) { it1 -> serializeSecretsManagerAccessTokenConfigurationDocument(it1) } }
    }
}

/*
 * Writes a SecretsManagerAccessTokenConfiguration as a JSON object, using the same three
 * descriptors and JSON names that the matching deserializer reads. Only properties that are
 * non-null are written.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.SecretsManagerAccessTokenConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeSecretsManagerAccessTokenConfigurationDocument(serializer: Serializer, input: SecretsManagerAccessTokenConfiguration) {
    val HEADERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HeaderName"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretArn"))
    val SECRETSTRINGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretStringKey"))
    // The object descriptor has to list every field descriptor before serializeStruct is called,
    // because the field calls below write under these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEADERNAME_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
        field(SECRETSTRINGKEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        // A null property writes no key at all rather than a JSON null. If all three properties
        // are null, the output is an empty object.
        input.headerName?.let { field(HEADERNAME_DESCRIPTOR, it) }
        input.secretArn?.let { field(SECRETARN_DESCRIPTOR, it) }
        input.secretStringKey?.let { field(SECRETSTRINGKEY_DESCRIPTOR, it) }
        }
}

/*
 * Reads a JSON object into a SecretsManagerAccessTokenConfiguration. It builds three string field
 * descriptors keyed by their JSON names and registers them in one object descriptor.
 * deserializeStruct then walks the object's members and copies each matched string onto a builder.
 * The result is built only after the loop has seen the end of the object.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.SecretsManagerAccessTokenConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserializes the AWS Secrets Manager access token configuration.
 */
public fun deserializeSecretsManagerAccessTokenConfigurationDocument(deserializer: Deserializer): SecretsManagerAccessTokenConfiguration {
    val builder = SecretsManagerAccessTokenConfiguration.Builder()

    val HEADERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HeaderName"))
    
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretArn"))
    
    val SECRETSTRINGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretStringKey"))
    
    // Registering the descriptors here gives each one the index that findNextFieldIndex reports,
    // which the when below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEADERNAME_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
        field(SECRETSTRINGKEY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index marks the end of the object. Members with other names are skipped.
            // Fields that are missing stay unset on the builder, and a repeated field keeps its
            // last value.
            when (findNextFieldIndex()) {
                HEADERNAME_DESCRIPTOR.index -> builder.headerName = deserializeString()
                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()
                SECRETSTRINGKEY_DESCRIPTOR.index -> builder.secretStringKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

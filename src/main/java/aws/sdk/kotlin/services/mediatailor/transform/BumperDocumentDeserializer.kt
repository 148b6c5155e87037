/*
 * Reads a Bumper object with two string fields, EndUrl and StartUrl, into a Bumper.Builder,
 * skipping unknown keys and building once the object ends.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.Bumper
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBumperDocument(deserializer: Deserializer): Bumper {
    val builder = Bumper.Builder()
    val ENDURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndUrl"))
    val STARTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDURL_DESCRIPTOR)
        field(STARTURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order because each branch matches by descriptor index, so
            // {"StartUrl":"s","EndUrl":"e"} sets both, and a repeated key keeps its last value.
            when (findNextFieldIndex()) {
                ENDURL_DESCRIPTOR.index -> builder.endUrl = deserializeString()
                STARTURL_DESCRIPTOR.index -> builder.startUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

// Stand-in for the runtime: writes a JSON document, handing the writing to Jackson's generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

class JsonSerializer : Serializer, StructSerializer {
    private val output = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(output)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Long) = generator.writeNumberField(descriptor.serialName, value)

    override fun <T> structField(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        serializeFn(this, value)
    }

    override fun <T> listField(descriptor: SdkFieldDescriptor, values: List<T>, serializeFn: (Serializer, T) -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        values.forEach { serializeFn(this, it) }
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, values: Map<String, String>) {
        generator.writeObjectFieldStart(descriptor.serialName)
        values.forEach { (key, value) -> generator.writeStringField(key, value) }
        generator.writeEndObject()
    }

    override fun endStruct() = generator.writeEndObject()

    fun toByteArray(): ByteArray {
        generator.flush()
        return output.toByteArray()
    }
}

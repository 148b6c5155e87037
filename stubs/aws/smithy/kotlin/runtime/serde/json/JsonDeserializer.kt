// Stand-in for the runtime: reads a JSON document in one pass, handing the parsing to Jackson's
// streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = JsonFactory().createParser(payload)

    // A token the parser has read but no one has consumed yet.
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun take(): JsonToken? = (peeked ?: parser.nextToken()).also { peeked = null }

    private fun take(expected: JsonToken) {
        val token = take()
        check(token == expected) { "Expected $expected but found $token" }
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        take(JsonToken.START_OBJECT)
        return Fields(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        take(JsonToken.START_ARRAY)
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        take(JsonToken.START_OBJECT)
        return this
    }

    override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) { take(); false } else true

    override fun hasNextEntry(): Boolean = if (peek() == JsonToken.END_OBJECT) { take(); false } else true

    override fun key(): String {
        take(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    // A number is read as its text too, as epoch-seconds timestamps are.
    override fun deserializeString(): String {
        take()
        return parser.valueAsString ?: throw IllegalStateException("Expected a string but found ${parser.currentToken}")
    }

    override fun deserializeInt(): Int {
        take()
        return parser.intValue
    }

    override fun deserializeLong(): Long {
        take()
        return parser.longValue
    }

    override fun deserializeBoolean(): Boolean {
        take()
        return parser.booleanValue
    }

    override fun deserializeNull(): Nothing? {
        take(JsonToken.VALUE_NULL)
        return null
    }

    private inner class Fields(private val descriptor: SdkObjectDescriptor) : Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? {
            if (take() == JsonToken.END_OBJECT) return null
            check(parser.currentToken == JsonToken.FIELD_NAME) { "Expected a field name but found ${parser.currentToken}" }
            val name = parser.currentName()
            // An unknown name gives one past the last descriptor index in this stub, whereas the
            // runtime's field iterator gives its UNKNOWN_FIELD constant.
            return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: descriptor.fields.size
        }

        override fun skipValue() {
            take()
            parser.skipChildren()
        }
    }
}

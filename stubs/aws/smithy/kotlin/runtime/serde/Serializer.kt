// Stand-in for the runtime: writing a structure field by field.
package aws.smithy.kotlin.runtime.serde

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: Long)
    fun <T> structField(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit)
    fun <T> listField(descriptor: SdkFieldDescriptor, values: List<T>, serializeFn: (Serializer, T) -> Unit)
    fun mapField(descriptor: SdkFieldDescriptor, values: Map<String, String>)
    fun endStruct()
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/**
 * Writes a nested structure under the field's name with its own document writer.
 */
fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    structField(descriptor, value, serializeFn)
}

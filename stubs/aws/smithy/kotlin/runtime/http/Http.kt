// Stand-in for the runtime: HTTP methods, status codes, headers, bodies and the URL of a request.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.util.encodeLabel
import java.util.TreeMap

enum class HttpMethod { GET, POST, PUT, DELETE }

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header names match without regard to case, as HTTP has it.
 */
class Headers {
    /**
     * One value per name in this stub; the runtime's Headers keeps a list of values for each name.
     */
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    fun forEach(action: (String, String) -> Unit) = values.forEach(action)
}

sealed class HttpBody {
    object Empty : HttpBody()

    abstract class Bytes : HttpBody() {
        abstract fun bytes(): ByteArray
    }
}

/**
 * The whole body, or null when there is none.
 */
fun HttpBody.readAll(): ByteArray? = (this as? HttpBody.Bytes)?.bytes()

class QueryParameters {
    internal val entries = mutableListOf<Pair<String, String>>()

    fun append(name: String, value: String) {
        entries += name to value
    }
}

class UrlBuilder {
    /** Already encoded, label by label, by the operation's serializer. */
    var path: String = "/"
    val query = QueryParameters()

    fun encodedPathAndQuery(): String =
        if (query.entries.isEmpty()) path
        else path + query.entries.joinToString("&", prefix = "?") { (name, value) -> "${name.encodeLabel()}=${value.encodeLabel()}" }
}

fun UrlBuilder.parameters(block: QueryParameters.() -> Unit) {
    query.apply(block)
}

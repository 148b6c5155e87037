// Stand-in for the runtime: reads a restJson1 error, its code from the x-amzn-ErrorType header or
// the body, and its message from the body.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.ObjectMapper

class ErrorDetails(val code: String?, val message: String?)

object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    /**
     * Throws when the body is not JSON.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.takeIf { it.isNotEmpty() }?.let { mapper.readTree(it) }
        val code = headers["x-amzn-ErrorType"] ?: body?.get("code")?.asText() ?: body?.get("__type")?.asText()
        val message = body?.let { it["message"] ?: it["Message"] ?: it["errorMessage"] }?.asText()
        return ErrorDetails(code?.let(::sanitizeErrorType), message)
    }

    // "aws.example#NotFoundException:http://internal" names NotFoundException.
    private fun sanitizeErrorType(code: String): String = code.substringBefore(':').substringAfter('#')
}

/*
 * Checks how operation deserializers turn a non-2xx answer into MediaTailorException. A readable
 * restJson1 error is expected to give its code from the x-amzn-ErrorType header and its message
 * from the body. A body that is not JSON is expected to give a fixed parse-failure message and no
 * code.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ErrorPathTest {
    /**
     * Builds an in-memory answer. The x-amzn-ErrorType header is set only when errorType is given,
     * so the second test has no header code to fall back on.
     */
    private fun response(status: Int, body: String, errorType: String? = null) =
        HttpResponse(HttpStatusCode(status), Headers().apply { errorType?.let { set("x-amzn-ErrorType", it) } }, ByteArrayContent(body.toByteArray()))

    @Test
    fun serviceErrorCarriesCodeAndMessage() {
        val ex = assertFailsWith<MediaTailorException> {
            runBlocking { DeleteProgramOperationDeserializer().deserialize(ExecutionContext(), response(404, """{"Message":"Program p1 not found"}""", "NotFoundException")) }
        }
        assertEquals("NotFoundException", ex.errorCode)
        assertEquals("Program p1 not found", ex.message)
    }

    @Test
    fun bodyThatIsNotJsonFailsToParse() {
        val ex = assertFailsWith<MediaTailorException> {
            runBlocking { GetPlaybackConfigurationOperationDeserializer().deserialize(ExecutionContext(), response(500, "<html>oops</html>")) }
        }
        assertEquals("Failed to parse response as 'restJson1' error", ex.message)
        assertEquals(null, ex.errorCode)
    }
}

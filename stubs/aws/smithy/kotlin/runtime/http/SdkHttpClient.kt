// Stand-in for the runtime's HTTP engine: sends a request to the endpoint over the JDK's own
// HTTP client and hands back the whole answer.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

class SdkHttpClient(private val endpointUrl: String) {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    suspend fun call(request: HttpRequestBuilder): HttpResponse {
        val uri = URI.create(endpointUrl.trimEnd('/') + request.url.encodedPathAndQuery())
        val body = request.body.readAll()?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
        val builder = HttpRequest.newBuilder(uri).method(request.method.name, body)
        request.headers.forEach { name, value -> builder.header(name, value) }
        val answer = client.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        // Only the first value of each header name is kept in this stub, whereas the runtime's
        // Headers holds every value a name has.
        answer.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        val payload = answer.body()
        return HttpResponse(HttpStatusCode(answer.statusCode()), headers, if (payload.isEmpty()) HttpBody.Empty else ByteArrayContent(payload))
    }
}

// Stand-in for the runtime: the two halves of an operation, turning its input into a request and
// the answer into its output.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

interface HttpSerialize<in T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

interface HttpDeserialize<out T> {
    suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}

// Stand-in for the runtime: the base of the exceptions that a service answers with.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

open class AwsServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    /** The service's error code, such as NotFoundException; null when the answer could not be read. */
    var errorCode: String? = null
        internal set

    /** The service's answer, its body still readable. */
    var protocolResponse: HttpResponse? = null
        internal set
}

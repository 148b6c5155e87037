package aws.sdk.kotlin.services.mediatailor

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

// Configures the user agent middleware of the UpdateVodSource operation with the service's static metadata.
internal object OperationMiddlewareRegisterUpdateVodSourceMiddlewareClosure1x3 : (UserAgent.Config) -> Unit {
    override fun invoke(install: UserAgent.Config) {
        // Assigns the shared awsUserAgentMetadata value, so this operation reports the same static
        // metadata as the rest of the service.
        install.staticMetadata = awsUserAgentMetadata
    }
}

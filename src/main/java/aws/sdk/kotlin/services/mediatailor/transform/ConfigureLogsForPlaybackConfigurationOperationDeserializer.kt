package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.ConfigureLogsForPlaybackConfigurationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ConfigureLogsForPlaybackConfigurationOperationDeserializer : HttpDeserialize<ConfigureLogsForPlaybackConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ConfigureLogsForPlaybackConfigurationResponse {
        // Non-success statuses go to the error path before any body is read.
        if (!response.status.isSuccess()) throwConfigureLogsForPlaybackConfigurationError(context, response)

        val builder = ConfigureLogsForPlaybackConfigurationResponse.Builder()
        // When readAll yields null, the body step is skipped and the response is built with unset
        // fields.
        response.body.readAll()?.also { deserializeConfigureLogsForPlaybackConfigurationOperationBody(builder, it) }
        return builder.build()
    }
}

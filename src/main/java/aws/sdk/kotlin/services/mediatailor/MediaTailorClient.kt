/*
 * Gives one suspend function per service operation, all sharing a single HTTP client bound to the
 * configured endpoint. Each public function pairs its request type with new serializer and
 * deserializer instances for that operation and passes them to the private `execute`. `execute`
 * performs exactly one round trip per call. A client can be obtained only through the companion
 * `invoke`, which fills a fresh Config from the caller's block; if the block leaves the endpoint
 * unset, construction fails. Apart from the shared HTTP client, nothing carries over between
 * calls.
 */
package aws.sdk.kotlin.services.mediatailor

import aws.sdk.kotlin.services.mediatailor.model.ConfigureLogsForPlaybackConfigurationRequest
import aws.sdk.kotlin.services.mediatailor.model.ConfigureLogsForPlaybackConfigurationResponse
import aws.sdk.kotlin.services.mediatailor.model.CreateChannelRequest
import aws.sdk.kotlin.services.mediatailor.model.CreateChannelResponse
import aws.sdk.kotlin.services.mediatailor.model.CreateProgramRequest
import aws.sdk.kotlin.services.mediatailor.model.CreateProgramResponse
import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyResponse
import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelResponse
import aws.sdk.kotlin.services.mediatailor.model.DeleteLiveSourceRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteLiveSourceResponse
import aws.sdk.kotlin.services.mediatailor.model.DeletePlaybackConfigurationRequest
import aws.sdk.kotlin.services.mediatailor.model.DeletePlaybackConfigurationResponse
import aws.sdk.kotlin.services.mediatailor.model.DeletePrefetchScheduleRequest
import aws.sdk.kotlin.services.mediatailor.model.DeletePrefetchScheduleResponse
import aws.sdk.kotlin.services.mediatailor.model.DeleteProgramRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteProgramResponse
import aws.sdk.kotlin.services.mediatailor.model.DeleteSourceLocationRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteSourceLocationResponse
import aws.sdk.kotlin.services.mediatailor.model.GetChannelScheduleRequest
import aws.sdk.kotlin.services.mediatailor.model.GetChannelScheduleResponse
import aws.sdk.kotlin.services.mediatailor.model.GetPlaybackConfigurationRequest
import aws.sdk.kotlin.services.mediatailor.model.GetPlaybackConfigurationResponse
import aws.sdk.kotlin.services.mediatailor.model.StartChannelRequest
import aws.sdk.kotlin.services.mediatailor.model.StartChannelResponse
import aws.sdk.kotlin.services.mediatailor.model.StopChannelRequest
import aws.sdk.kotlin.services.mediatailor.model.StopChannelResponse
import aws.sdk.kotlin.services.mediatailor.transform.ConfigureLogsForPlaybackConfigurationOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.ConfigureLogsForPlaybackConfigurationOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.CreateChannelOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.CreateChannelOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.CreateProgramOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.CreateProgramOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteChannelOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteChannelOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteChannelPolicyOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteChannelPolicyOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteLiveSourceOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteLiveSourceOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.DeletePlaybackConfigurationOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.DeletePlaybackConfigurationOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.DeletePrefetchScheduleOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.DeletePrefetchScheduleOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteProgramOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteProgramOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteSourceLocationOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.DeleteSourceLocationOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.GetChannelScheduleOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.GetChannelScheduleOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.GetPlaybackConfigurationOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.GetPlaybackConfigurationOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.StartChannelOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.StartChannelOperationSerializer
import aws.sdk.kotlin.services.mediatailor.transform.StopChannelOperationDeserializer
import aws.sdk.kotlin.services.mediatailor.transform.StopChannelOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize

/**
 * Runs each operation: its serializer builds the request, the request goes to endpointUrl, and its
 * deserializer reads the answer or throws the MediaTailorException that the service's error names.
 */
public class MediaTailorClient private constructor(config: Config) {
    /**
     * Created and filled inside `invoke` only. The client reads `endpointUrl` once, while it is
     * constructed, and keeps no reference to the Config afterwards.
     */
    public class Config {
        /** Where the service listens, such as "http://127.0.0.1:8080". There is no default. */
        public var endpointUrl: kotlin.String? = null
    }

    public companion object {
        /**
         * The constructor is private, so this is the only way to build a client. The block runs on
         * a new Config before the constructor reads it.
         */
        public operator fun invoke(block: Config.() -> kotlin.Unit): MediaTailorClient = MediaTailorClient(Config().apply(block))
    }

    /**
     * `requireNotNull` throws IllegalArgumentException "endpointUrl must be set" when the block
     * left the endpoint null. That happens at construction, before any request. Every operation
     * below then goes through this one SdkHttpClient.
     */
    private val httpClient = SdkHttpClient(requireNotNull(config.endpointUrl) { "endpointUrl must be set" })

    /**
     * The type parameters tie the input to the serializer and the result to the deserializer, so
     * pairing a request with the wrong operation's transforms does not compile.
     */
    private suspend fun <I, O> execute(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        // A new context is made for every call, and the same instance is passed to both the
        // serializer and the deserializer of that call. Nothing in it is shared across calls.
        val context = ExecutionContext()
        // Serialization happens before the request is sent. An exception from `serialize` or from
        // `call` leaves this function unchanged, with no retry.
        val response = httpClient.call(serializer.serialize(context, input))
        // The deserializer decides between returning the response model and throwing. `execute`
        // adds no status handling of its own.
        return deserializer.deserialize(context, response)
    }

    /**
     * Like every wrapper below, this builds new transform instances on each call. To add an
     * operation, supply its request and response models, a serializer and a deserializer, and a
     * one-line wrapper of this shape.
     */
    public suspend fun createChannel(input: CreateChannelRequest): CreateChannelResponse =
        execute(input, CreateChannelOperationSerializer(), CreateChannelOperationDeserializer())

    /**
     * Example calls this after `createChannel` and before adding programs; the returned response
     * is not used there.
     */
    public suspend fun startChannel(input: StartChannelRequest): StartChannelResponse =
        execute(input, StartChannelOperationSerializer(), StartChannelOperationDeserializer())

    public suspend fun stopChannel(input: StopChannelRequest): StopChannelResponse =
        execute(input, StopChannelOperationSerializer(), StopChannelOperationDeserializer())

    public suspend fun deleteChannel(input: DeleteChannelRequest): DeleteChannelResponse =
        execute(input, DeleteChannelOperationSerializer(), DeleteChannelOperationDeserializer())

    public suspend fun deleteChannelPolicy(input: DeleteChannelPolicyRequest): DeleteChannelPolicyResponse =
        execute(input, DeleteChannelPolicyOperationSerializer(), DeleteChannelPolicyOperationDeserializer())

    /**
     * Example calls this twice, and the second request names the first program as its relative
     * program, so the order of the calls matters there.
     */
    public suspend fun createProgram(input: CreateProgramRequest): CreateProgramResponse =
        execute(input, CreateProgramOperationSerializer(), CreateProgramOperationDeserializer())

    public suspend fun deleteProgram(input: DeleteProgramRequest): DeleteProgramResponse =
        execute(input, DeleteProgramOperationSerializer(), DeleteProgramOperationDeserializer())

    /**
     * Example also calls this after `deleteChannel` and expects it to throw a
     * MediaTailorException.
     */
    public suspend fun getChannelSchedule(input: GetChannelScheduleRequest): GetChannelScheduleResponse =
        execute(input, GetChannelScheduleOperationSerializer(), GetChannelScheduleOperationDeserializer())

    public suspend fun getPlaybackConfiguration(input: GetPlaybackConfigurationRequest): GetPlaybackConfigurationResponse =
        execute(input, GetPlaybackConfigurationOperationSerializer(), GetPlaybackConfigurationOperationDeserializer())

    public suspend fun deletePlaybackConfiguration(input: DeletePlaybackConfigurationRequest): DeletePlaybackConfigurationResponse =
        execute(input, DeletePlaybackConfigurationOperationSerializer(), DeletePlaybackConfigurationOperationDeserializer())

    /**
     * The request's `percentEnabled` and the playback configuration name are passed through as
     * set; this layer does not check them.
     */
    public suspend fun configureLogsForPlaybackConfiguration(input: ConfigureLogsForPlaybackConfigurationRequest): ConfigureLogsForPlaybackConfigurationResponse =
        execute(input, ConfigureLogsForPlaybackConfigurationOperationSerializer(), ConfigureLogsForPlaybackConfigurationOperationDeserializer())

    public suspend fun deletePrefetchSchedule(input: DeletePrefetchScheduleRequest): DeletePrefetchScheduleResponse =
        execute(input, DeletePrefetchScheduleOperationSerializer(), DeletePrefetchScheduleOperationDeserializer())

    public suspend fun deleteSourceLocation(input: DeleteSourceLocationRequest): DeleteSourceLocationResponse =
        execute(input, DeleteSourceLocationOperationSerializer(), DeleteSourceLocationOperationDeserializer())

    public suspend fun deleteLiveSource(input: DeleteLiveSourceRequest): DeleteLiveSourceResponse =
        execute(input, DeleteLiveSourceOperationSerializer(), DeleteLiveSourceOperationDeserializer())
}

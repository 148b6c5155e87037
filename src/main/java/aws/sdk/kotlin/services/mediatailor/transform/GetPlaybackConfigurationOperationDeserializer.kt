/*
 * Converts the HTTP response of the playback-configuration call into a
 * GetPlaybackConfigurationResponse or throws MediaTailorException. deserialize checks the status
 * first. On failure, throwGetPlaybackConfigurationError reads the body, parses it as a restJson1
 * error, attaches metadata and throws. On success, the body bytes go to
 * deserializeGetPlaybackConfigurationOperationBody. That function walks the top-level JSON object,
 * sets scalar fields directly and builds the two map fields inline. It hands nested structures to
 * per-type deserialize…Document functions that share the same deserializer.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.mediatailor.model.GetPlaybackConfigurationResponse
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetPlaybackConfigurationOperationDeserializer : HttpDeserialize<GetPlaybackConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetPlaybackConfigurationResponse {
        if (!response.status.isSuccess()) {
            // The helper ends in a throw on every path, so a non-success response never reaches
            // the builder.
            throwGetPlaybackConfigurationError(context, response)
        }
    
        val builder = GetPlaybackConfigurationResponse.Builder()
        
        val payload = response.body.readAll()
        // If readAll yields no body, the response is built with every field unset.
        if (payload != null) {
            deserializeGetPlaybackConfigurationOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Both branches throw. The payload may be null and is passed as is to withPayload and to the error
 * deserializer.
 */
internal suspend fun throwGetPlaybackConfigurationError(context: ExecutionContext, response: HttpResponse) {
    val payload = response.body.readAll()
    // Pairs the response with the bytes already read, for use as error metadata.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // Wrap the parse failure as the cause when the error body can't be deserialized
        val exception = MediaTailorException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)

        throw exception
    }

    // With only an else branch, the error code never selects a more specific exception type. Every
    // error becomes MediaTailorException with the parsed message.
    val ex = when (errorDetails.code) {
        else -> MediaTailorException(errorDetails.message)
    }

    // Unlike the parse-failure branch, which passes null, the metadata here includes the parsed
    // error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

/**
 * All descriptors are rebuilt on each call. The when below matches on descriptor indexes, so each
 * field must also be registered in OBJ_DESCRIPTOR.
 */
internal fun deserializeGetPlaybackConfigurationOperationBody(builder: GetPlaybackConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ADDECISIONSERVERURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdDecisionServerUrl"))
    val AVAILSUPPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AvailSuppression"))
    val BUMPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Bumper"))
    val CDNCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CdnConfiguration"))
    val CONFIGURATIONALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("ConfigurationAliases"))
    // This descriptor has no serial name and is not registered in OBJ_DESCRIPTOR. It only drives
    // the inner maps that are values of ConfigurationAliases, never a named field.
    val CONFIGURATIONALIASES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val DASHCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DashConfiguration"))
    val HLSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HlsConfiguration"))
    val LIVEPREROLLCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LivePreRollConfiguration"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LogConfiguration"))
    val MANIFESTPROCESSINGRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManifestProcessingRules"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PERSONALIZATIONTHRESHOLDSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PersonalizationThresholdSeconds"))
    val PLAYBACKCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaybackConfigurationArn"))
    val PLAYBACKENDPOINTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaybackEndpointPrefix"))
    val SESSIONINITIALIZATIONENDPOINTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SessionInitializationEndpointPrefix"))
    val SLATEADURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SlateAdUrl"))
    // Matched against the lowercase JSON name "tags", unlike the capitalised names of the other
    // fields.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TRANSCODEPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TranscodeProfileName"))
    val VIDEOCONTENTSOURCEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VideoContentSourceUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDECISIONSERVERURL_DESCRIPTOR)
        field(AVAILSUPPRESSION_DESCRIPTOR)
        field(BUMPER_DESCRIPTOR)
        field(CDNCONFIGURATION_DESCRIPTOR)
        field(CONFIGURATIONALIASES_DESCRIPTOR)
        field(DASHCONFIGURATION_DESCRIPTOR)
        field(HLSCONFIGURATION_DESCRIPTOR)
        field(LIVEPREROLLCONFIGURATION_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(MANIFESTPROCESSINGRULES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PERSONALIZATIONTHRESHOLDSECONDS_DESCRIPTOR)
        field(PLAYBACKCONFIGURATIONARN_DESCRIPTOR)
        field(PLAYBACKENDPOINTPREFIX_DESCRIPTOR)
        field(SESSIONINITIALIZATIONENDPOINTPREFIX_DESCRIPTOR)
        field(SLATEADURL_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TRANSCODEPROFILENAME_DESCRIPTOR)
        field(VIDEOCONTENTSOURCEURL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object. Any field not
        // listed falls to skipValue and is ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDECISIONSERVERURL_DESCRIPTOR.index -> builder.adDecisionServerUrl = deserializeString()
                // Each nested reader gets the same deserializer and consumes the whole nested
                // object in place before the loop looks for the next field.
                AVAILSUPPRESSION_DESCRIPTOR.index -> builder.availSuppression = deserializeAvailSuppressionDocument(deserializer)
                BUMPER_DESCRIPTOR.index -> builder.bumper = deserializeBumperDocument(deserializer)
                CDNCONFIGURATION_DESCRIPTOR.index -> builder.cdnConfiguration = deserializeCdnConfigurationDocument(deserializer)
                // A two-level map of string to string-to-string. For {"a": {"x": "1", "y": null},
                // "b": null}, y is dropped inside a and b is dropped at the top, giving {a={x=1}}.
                // A repeated key overwrites the earlier entry.
                CONFIGURATIONALIASES_DESCRIPTOR.index -> builder.configurationAliases = deserializer.deserializeMap(CONFIGURATIONALIASES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, Map<String, String>>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null values are consumed and left out of the map
                        val value0 = if (nextHasValue()) {
                            deserializer.deserializeMap(CONFIGURATIONALIASES_C0_DESCRIPTOR) {
                                val map1 = mutableMapOf<String, String>()
                                while (hasNextEntry()) {
                                    val key1 = key()
                                    // This continue skips only the current inner entry, and the
                                    // inner loop carries on with the next key.
                                    val value1 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                    map1[key1] = value1
                                }
                                map1
                            }
                        } else { deserializeNull(); continue }
                        map0[key0] = value0
                    }
                    map0
                }
                DASHCONFIGURATION_DESCRIPTOR.index -> builder.dashConfiguration = deserializeDashConfigurationDocument(deserializer)
                HLSCONFIGURATION_DESCRIPTOR.index -> builder.hlsConfiguration = deserializeHlsConfigurationDocument(deserializer)
                LIVEPREROLLCONFIGURATION_DESCRIPTOR.index -> builder.livePreRollConfiguration = deserializeLivePreRollConfigurationDocument(deserializer)
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeLogConfigurationDocument(deserializer)
                MANIFESTPROCESSINGRULES_DESCRIPTOR.index -> builder.manifestProcessingRules = deserializeManifestProcessingRulesDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // PersonalizationThresholdSeconds is read as an Int, as its Integer descriptor
                // declares.
                PERSONALIZATIONTHRESHOLDSECONDS_DESCRIPTOR.index -> builder.personalizationThresholdSeconds = deserializeInt()
                PLAYBACKCONFIGURATIONARN_DESCRIPTOR.index -> builder.playbackConfigurationArn = deserializeString()
                PLAYBACKENDPOINTPREFIX_DESCRIPTOR.index -> builder.playbackEndpointPrefix = deserializeString()
                SESSIONINITIALIZATIONENDPOINTPREFIX_DESCRIPTOR.index -> builder.sessionInitializationEndpointPrefix = deserializeString()
                SLATEADURL_DESCRIPTOR.index -> builder.slateAdUrl = deserializeString()
                // Same null handling as the aliases: {"k": "v", "n": null} gives {k=v}.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        map0[key0] = value0
                    }
                    map0
                }
                TRANSCODEPROFILENAME_DESCRIPTOR.index -> builder.transcodeProfileName = deserializeString()
                VIDEOCONTENTSOURCEURL_DESCRIPTOR.index -> builder.videoContentSourceUrl = deserializeString()
                // A null index means the object has ended.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

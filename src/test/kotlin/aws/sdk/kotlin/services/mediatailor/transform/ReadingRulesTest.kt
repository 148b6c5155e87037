/*
 * Checks the JSON reading rules of the generated deserializers. A structure written by its
 * serializer should read back unchanged, and null map entries and null list elements should be
 * dropped. Unknown keys should be skipped however deeply they nest, and an epoch-seconds timestamp
 * should keep its fraction. Each test feeds a literal document to a body deserializer that fills a
 * response builder, then inspects the builder.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.AvailSuppression
import aws.sdk.kotlin.services.mediatailor.model.ChannelState
import aws.sdk.kotlin.services.mediatailor.model.CreateChannelResponse
import aws.sdk.kotlin.services.mediatailor.model.GetPlaybackConfigurationResponse
import aws.sdk.kotlin.services.mediatailor.model.Mode
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals

class ReadingRulesTest {
    @Test
    fun availSuppressionWrittenIsReadBack() {
        val serializer = JsonSerializer()
        serializeAvailSuppressionDocument(serializer, AvailSuppression { mode = Mode.BEHIND_LIVE_EDGE; value = "00:00:30" })
        val read = deserializeAvailSuppressionDocument(JsonDeserializer(serializer.toByteArray()))
        assertEquals(Mode.BEHIND_LIVE_EDGE, read.mode)
        assertEquals("00:00:30", read.value)
    }

    @Test
    fun nullMapValuesAreDroppedAtBothLevels() {
        val builder = GetPlaybackConfigurationResponse.Builder()
        // Both the null inner value "y" and the null outer value "b" are expected to vanish,
        // leaving only a → {x → 1}.
        val json = """{"ConfigurationAliases": {"a": {"x": "1", "y": null}, "b": null}, "Name": "cfg"}"""
        deserializeGetPlaybackConfigurationOperationBody(builder, json.toByteArray())
        assertEquals(mapOf("a" to mapOf("x" to "1")), builder.configurationAliases)
        assertEquals("cfg", builder.name)
    }

    @Test
    fun channelDropsNullsSkipsUnknownKeysAndKeepsFractions() {
        val builder = CreateChannelResponse.Builder()
        val json = """{
            "Unknown": {"Nested": [1, {"Deep": null}]},
            "ChannelState": "STOPPED",
            "CreationTime": 90.5,
            "Outputs": [{"ManifestName": "a", "HlsPlaylistSettings": {"ManifestWindowSeconds": 30}}, null, {"ManifestName": "b", "Extra": 1}],
            "tags": {"team": "video", "gone": null},
            "Tier": "BASIC"
        }"""
        deserializeCreateChannelOperationBody(builder, json.toByteArray())
        assertEquals(ChannelState.STOPPED, builder.channelState)
        // 90.5 epoch seconds is 1 minute, 30 seconds and 500 ms after the epoch, so the fraction
        // must survive as .500.
        assertEquals("1970-01-01T00:01:30.500Z", builder.creationTime.toString())
        // The null element between the two outputs is expected to be dropped and the unknown Extra
        // key skipped, leaving only a and b.
        assertEquals(listOf("a", "b"), builder.outputs?.map { it.manifestName })
        assertEquals(30, builder.outputs?.first()?.hlsPlaylistSettings?.manifestWindowSeconds)
        assertEquals(mapOf("team" to "video"), builder.tags)
        assertEquals("BASIC", builder.tier)
    }
}

/*
 * Exercises MediaTailorClient end to end against a service started for the test and reached
 * through service.url. Channels and programs are made through the client, while playback
 * configurations, prefetch schedules and source locations are first created with raw HTTP calls
 * through setUp. Each delete test shows removal by expecting NotFoundException from a following
 * call. Schedule times are checked as ISO instants derived from millisecond offsets since the
 * epoch.
 */
package aws.sdk.kotlin.services.mediatailor

import aws.sdk.kotlin.services.mediatailor.model.AdBreak
import aws.sdk.kotlin.services.mediatailor.model.ChannelState
import aws.sdk.kotlin.services.mediatailor.model.ConfigureLogsForPlaybackConfigurationRequest
import aws.sdk.kotlin.services.mediatailor.model.CreateChannelRequest
import aws.sdk.kotlin.services.mediatailor.model.CreateProgramRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelPolicyRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteLiveSourceRequest
import aws.sdk.kotlin.services.mediatailor.model.DeletePlaybackConfigurationRequest
import aws.sdk.kotlin.services.mediatailor.model.DeletePrefetchScheduleRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteProgramRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteSourceLocationRequest
import aws.sdk.kotlin.services.mediatailor.model.GetChannelScheduleRequest
import aws.sdk.kotlin.services.mediatailor.model.GetPlaybackConfigurationRequest
import aws.sdk.kotlin.services.mediatailor.model.HlsPlaylistSettings
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.sdk.kotlin.services.mediatailor.model.Mode
import aws.sdk.kotlin.services.mediatailor.model.RequestOutputItem
import aws.sdk.kotlin.services.mediatailor.model.ScheduleConfiguration
import aws.sdk.kotlin.services.mediatailor.model.ScheduleEntryType
import aws.sdk.kotlin.services.mediatailor.model.SlateSource
import aws.sdk.kotlin.services.mediatailor.model.StartChannelRequest
import aws.sdk.kotlin.services.mediatailor.model.StopChannelRequest
import aws.sdk.kotlin.services.mediatailor.model.Transition
import kotlinx.coroutines.runBlocking
import standin.StandInService
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

class MediaTailorClientTest {
    /**
     * The service and client are instance fields, so each test instance gets its own pair, and
     * stopService stops the service after each test.
     */
    private val service = StandInService.start(0)
    /**
     * Setting endpointUrl sends every client call in these tests to the service's URL.
     */
    private val client = MediaTailorClient { endpointUrl = service.url }

    @AfterTest
    fun stopService() = service.stop()

    // Sets up through the service's own create routes what the client can't create.
    private fun setUp(method: String, path: String, body: String = "{}") {
        // The raw request goes through java.net.http, outside the SDK client, with the given
        // method and a string body that defaults to an empty JSON object.
        val request = HttpRequest.newBuilder(URI.create(service.url + path)).method(method, HttpRequest.BodyPublishers.ofString(body)).build()
        val status = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).statusCode()
        // Any status other than 200 fails the test, and the message names the method and path so
        // the failing setup call is clear.
        assertEquals(200, status, "$method $path")
    }

    private fun notFound(block: suspend () -> Unit) {
        // assertFailsWith takes a non-suspending block, so the suspending call runs inside
        // runBlocking. The check then requires the service's NotFoundException code, not just any
        // MediaTailorException.
        val ex = assertFailsWith<MediaTailorException> { runBlocking { block() } }
        assertEquals("NotFoundException", ex.errorCode)
    }

    /**
     * Creates a LINEAR channel with two HLS outputs, of which only the first carries playlist
     * settings, so the second is sent without them. The default name "live" is the one newProgram
     * expects.
     */
    private suspend fun newChannel(name: String = "live") = client.createChannel(CreateChannelRequest {
        channelName = name
        playbackMode = "LINEAR"
        outputs = listOf(
            RequestOutputItem { manifestName = "index"; sourceGroup = "hls"; hlsPlaylistSettings = HlsPlaylistSettings { manifestWindowSeconds = 30 } },
            RequestOutputItem { manifestName = "backup"; sourceGroup = "hls" },
        )
        // The filler slate names source location loc and VOD source slate, and createChannel
        // checks that slate comes back.
        fillerSlate = SlateSource { sourceLocationName = "loc"; vodSourceName = "slate" }
        tags = mapOf("team" to "video")
    })

    /**
     * Every program goes on channel "live" with source location loc and a VOD source named like
     * the program, so newChannel with its default name must run first.
     */
    private suspend fun newProgram(name: String, transition: Transition, adBreaks: List<AdBreak>? = null) = client.createProgram(CreateProgramRequest {
        channelName = "live"
        programName = name
        sourceLocationName = "loc"
        vodSourceName = name
        // this. is needed because the builder property and the parameter share the name adBreaks.
        // A null list leaves the property null.
        this.adBreaks = adBreaks
        scheduleConfiguration = ScheduleConfiguration { this.transition = transition }
    })

    private suspend fun newTwoPrograms() {
        // news starts at 1,000,000 ms, which is 00:16:40 UTC on 1970-01-01, and lasts 600,000 ms.
        // Its one ad break sits 120,000 ms in, at 1,120,000 ms or 00:18:40.
        newProgram("news", Transition { type = "ABSOLUTE"; scheduledStartTimeMillis = 1_000_000L; durationMillis = 600_000L },
            listOf(AdBreak { offsetMillis = 120_000L; slate = SlateSource { sourceLocationName = "loc"; vodSourceName = "slate" } }))
        // weather is placed after news, so it starts where news ends: 1,000,000 + 600,000 =
        // 1,600,000 ms, or 00:26:40. It lasts 60 seconds.
        newProgram("weather", Transition { type = "RELATIVE"; relativePosition = "AFTER_PROGRAM"; relativeProgram = "news"; durationMillis = 60_000L })
    }

    @Test
    fun createChannel() = runBlocking {
        // The name "a b" contains a space. It appears percent-encoded as a%20b in the playback
        // URLs but unencoded at the end of the ARN.
        val channel = newChannel("a b")
        assertEquals("a b", channel.channelName)
        assertEquals(ChannelState.STOPPED, channel.channelState)
        assertEquals(listOf("${service.url}/v1/channel/a%20b/index", "${service.url}/v1/channel/a%20b/backup"), channel.outputs?.map { it.playbackUrl })
        assertEquals(30, channel.outputs?.first()?.hlsPlaylistSettings?.manifestWindowSeconds)
        assertEquals("slate", channel.fillerSlate?.vodSourceName)
        assertEquals(mapOf("team" to "video"), channel.tags)
        assertTrue(channel.arn!!.endsWith("channel/a b"))
        assertTrue(channel.creationTime != null && channel.lastModifiedTime != null)
    }

    @Test
    fun startChannel() = runBlocking {
        newChannel()
        client.startChannel(StartChannelRequest { channelName = "live" })
        // The trailing Unit makes runBlocking, and so the test function, return Unit rather than
        // the response.
        Unit
    }

    @Test
    fun stopChannel() = runBlocking {
        newChannel()
        client.stopChannel(StopChannelRequest { channelName = "live" })
        Unit
    }

    @Test
    fun deleteChannel() = runBlocking {
        newChannel()
        client.deleteChannel(DeleteChannelRequest { channelName = "live" })
        // After deletion, reading the channel's schedule must fail with NotFoundException.
        notFound { client.getChannelSchedule(GetChannelScheduleRequest { channelName = "live" }) }
    }

    @Test
    fun deleteChannelPolicy() = runBlocking {
        newChannel()
        client.deleteChannelPolicy(DeleteChannelPolicyRequest { channelName = "live" })
        // This only checks that the call completes without an exception on a freshly created
        // channel.
        Unit
    }

    @Test
    fun createProgram() = runBlocking {
        newChannel()
        val news = newProgram("news", Transition { type = "ABSOLUTE"; scheduledStartTimeMillis = 1_000_000L; durationMillis = 600_000L },
            listOf(AdBreak { messageType = "SPLICE_INSERT"; offsetMillis = 5_000L }, AdBreak { offsetMillis = 10_000L }))
        // 1,000,000 ms is 1,000 s, which is 16 min 40 s after the epoch.
        assertEquals("1970-01-01T00:16:40Z", news.scheduledStartTime.toString())
        assertEquals(listOf(5_000L, 10_000L), news.adBreaks?.map { it.offsetMillis })
        val before = newProgram("intro", Transition { type = "RELATIVE"; relativePosition = "BEFORE_PROGRAM"; relativeProgram = "news"; durationMillis = 100_000L })
        // intro is placed before news and lasts 100,000 ms, so it starts at 1,000,000 - 100,000 =
        // 900,000 ms, or 00:15:00.
        assertEquals("1970-01-01T00:15:00Z", before.scheduledStartTime.toString())
        assertEquals("live", before.channelName)
    }

    @Test
    fun deleteProgram() = runBlocking {
        newChannel()
        newTwoPrograms()
        client.deleteProgram(DeleteProgramRequest { channelName = "live"; programName = "news" })
        val schedule = client.getChannelSchedule(GetChannelScheduleRequest { channelName = "live" })
        // Only weather remains after news is removed, even though weather was placed relative to
        // news.
        assertEquals(listOf("weather"), schedule.items?.map { it.programName })
    }

    @Test
    fun getChannelScheduleInTwoPages() = runBlocking {
        newChannel()
        newTwoPrograms()
        // maxResults = 1 splits the two programs over two pages, linked by nextToken.
        val first = client.getChannelSchedule(GetChannelScheduleRequest { channelName = "live"; maxResults = 1 })
        val news = first.items!!.single()
        assertEquals("news", news.programName)
        assertEquals(ScheduleEntryType.PROGRAM, news.scheduleEntryType)
        // A duration of 600,000 ms is reported as 600 whole seconds.
        assertEquals(600L, news.approximateDurationSeconds)
        // The ad break offset of 120,000 ms is added to the 1,000,000 ms start, giving 1,120,000
        // ms, or 00:18:40.
        assertEquals(listOf("1970-01-01T00:18:40Z"), news.scheduleAdBreaks?.map { it.approximateStartTime.toString() })
        val second = client.getChannelSchedule(GetChannelScheduleRequest { channelName = "live"; maxResults = 1; nextToken = first.nextToken })
        // The second page holds weather at 1,600,000 ms, where news ends. As the last page, it
        // carries no nextToken.
        assertEquals("1970-01-01T00:26:40Z", second.items!!.single().approximateStartTime.toString())
        assertNull(second.nextToken)
    }

    @Test
    fun getPlaybackConfiguration() = runBlocking {
        // The body sets every nested structure the test reads back except LogConfiguration, so
        // each document reader runs on a real value.
        setUp("PUT", "/playbackConfiguration", """{"Name": "cfg", "AdDecisionServerUrl": "http://ads", "AvailSuppression": {"Mode": "BEHIND_LIVE_EDGE", "Value": "00:00:05"},
            "Bumper": {"StartUrl": "http://start"}, "CdnConfiguration": {"AdSegmentUrlPrefix": "http://cdn"},
            "ConfigurationAliases": {"player_params.x": {"a": "1"}}, "DashConfiguration": {"MpdLocation": "EMT_DEFAULT"},
            "HlsConfiguration": {"ManifestEndpointPrefix": "http://hls"}, "LivePreRollConfiguration": {"MaxDurationSeconds": 30},
            "ManifestProcessingRules": {"AdMarkerPassthrough": {"Enabled": true}}, "PersonalizationThresholdSeconds": 2, "tags": {"k": "v"}}""")
        val cfg = client.getPlaybackConfiguration(GetPlaybackConfigurationRequest { name = "cfg" })
        assertEquals("http://ads", cfg.adDecisionServerUrl)
        assertEquals(Mode.BEHIND_LIVE_EDGE, cfg.availSuppression?.mode)
        assertEquals("http://start", cfg.bumper?.startUrl)
        assertEquals("http://cdn", cfg.cdnConfiguration?.adSegmentUrlPrefix)
        // ConfigurationAliases is a map of maps, and the dotted key player_params.x stays one key.
        assertEquals(mapOf("player_params.x" to mapOf("a" to "1")), cfg.configurationAliases)
        assertEquals("EMT_DEFAULT", cfg.dashConfiguration?.mpdLocation)
        assertEquals("http://hls", cfg.hlsConfiguration?.manifestEndpointPrefix)
        assertEquals(30, cfg.livePreRollConfiguration?.maxDurationSeconds)
        // LogConfiguration was never sent in setUp, so the 0 here comes from what the service
        // reports for a new configuration.
        assertEquals(0, cfg.logConfiguration?.percentEnabled)
        assertEquals(true, cfg.manifestProcessingRules?.adMarkerPassthrough?.enabled)
        assertEquals(2, cfg.personalizationThresholdSeconds)
        assertEquals(mapOf("k" to "v"), cfg.tags)
        assertTrue(cfg.playbackConfigurationArn!!.endsWith("playbackConfiguration/cfg"))
    }

    @Test
    fun deletePlaybackConfiguration() = runBlocking {
        setUp("PUT", "/playbackConfiguration", """{"Name": "cfg"}""")
        client.deletePlaybackConfiguration(DeletePlaybackConfigurationRequest { name = "cfg" })
        notFound { client.getPlaybackConfiguration(GetPlaybackConfigurationRequest { name = "cfg" }) }
    }

    @Test
    fun configureLogsForPlaybackConfiguration() = runBlocking {
        setUp("PUT", "/playbackConfiguration", """{"Name": "cfg"}""")
        // The 50 percent setting is echoed in the response and, as checked next, stored on the
        // configuration.
        val answer = client.configureLogsForPlaybackConfiguration(ConfigureLogsForPlaybackConfigurationRequest { percentEnabled = 50; playbackConfigurationName = "cfg" })
        assertEquals(50, answer.percentEnabled)
        assertEquals("cfg", answer.playbackConfigurationName)
        assertEquals(50, client.getPlaybackConfiguration(GetPlaybackConfigurationRequest { name = "cfg" }).logConfiguration?.percentEnabled)
    }

    @Test
    fun deletePrefetchSchedule() = runBlocking {
        setUp("PUT", "/playbackConfiguration", """{"Name": "cfg"}""")
        setUp("POST", "/prefetchSchedule/cfg/morning")
        client.deletePrefetchSchedule(DeletePrefetchScheduleRequest { playbackConfigurationName = "cfg"; name = "morning" })
        // Deleting the same schedule a second time must fail, which shows the first call removed
        // it.
        notFound { client.deletePrefetchSchedule(DeletePrefetchScheduleRequest { playbackConfigurationName = "cfg"; name = "morning" }) }
    }

    @Test
    fun deleteSourceLocation() = runBlocking {
        // The source location is created with setUp's default empty JSON body.
        setUp("POST", "/sourceLocation/loc")
        client.deleteSourceLocation(DeleteSourceLocationRequest { sourceLocationName = "loc" })
        notFound { client.deleteSourceLocation(DeleteSourceLocationRequest { sourceLocationName = "loc" }) }
    }

    @Test
    fun deleteLiveSource() = runBlocking {
        setUp("POST", "/sourceLocation/loc")
        // The live source path sits under /sourceLocation/loc, so the location is created first.
        setUp("POST", "/sourceLocation/loc/liveSource/feed")
        client.deleteLiveSource(DeleteLiveSourceRequest { sourceLocationName = "loc"; liveSourceName = "feed" })
        notFound { client.deleteLiveSource(DeleteLiveSourceRequest { sourceLocationName = "loc"; liveSourceName = "feed" }) }
    }

    @Test
    fun missingResourceThrowsTheServiceError() {
        // No channel named nowhere was created, so the service answers with a not-found error.
        val ex = assertFailsWith<MediaTailorException> { runBlocking { client.startChannel(StartChannelRequest { channelName = "nowhere" }) } }
        assertEquals("NotFoundException", ex.errorCode)
        assertEquals("Channel nowhere not found", ex.message)
    }
}

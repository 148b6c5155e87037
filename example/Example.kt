// Runs the client against a running stand-in service; the endpoint URL is the first argument.
package example

import aws.sdk.kotlin.services.mediatailor.MediaTailorClient
import aws.sdk.kotlin.services.mediatailor.model.AdBreak
import aws.sdk.kotlin.services.mediatailor.model.CreateChannelRequest
import aws.sdk.kotlin.services.mediatailor.model.CreateProgramRequest
import aws.sdk.kotlin.services.mediatailor.model.DashPlaylistSettings
import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteProgramRequest
import aws.sdk.kotlin.services.mediatailor.model.GetChannelScheduleRequest
import aws.sdk.kotlin.services.mediatailor.model.HlsPlaylistSettings
import aws.sdk.kotlin.services.mediatailor.model.MediaTailorException
import aws.sdk.kotlin.services.mediatailor.model.RequestOutputItem
import aws.sdk.kotlin.services.mediatailor.model.ScheduleConfiguration
import aws.sdk.kotlin.services.mediatailor.model.SlateSource
import aws.sdk.kotlin.services.mediatailor.model.SpliceInsertMessage
import aws.sdk.kotlin.services.mediatailor.model.StartChannelRequest
import aws.sdk.kotlin.services.mediatailor.model.StopChannelRequest
import aws.sdk.kotlin.services.mediatailor.model.Transition
import kotlinx.coroutines.runBlocking

/**
 * Runs one fixed sequence against the service: create the channel, start it, add two programs,
 * read the schedule, stop the channel, delete the programs, then delete the channel. Any failing
 * call before the final try escapes `runBlocking`, skips the later steps, and leaves what was
 * already created on the service.
 */
fun main(args: Array<String>): Unit = runBlocking {
    // `args.first()` throws NoSuchElementException when the program gets no argument. The client
    // itself throws at construction if `endpointUrl` ends up null.
    val client = MediaTailorClient { endpointUrl = args.first() }
    val channelName = "example-channel"

    // Inside the builder block a bare `channelName` resolves to the local val, not the builder
    // property. That is why `this.channelName = channelName` is written out, here and in every
    // later request.
    val channel = client.createChannel(CreateChannelRequest {
        this.channelName = channelName
        playbackMode = "LINEAR"
        // Asks for two outputs, one HLS named "index" and one DASH named "manifest". Each has a
        // 30-second manifest window.
        outputs = listOf(
            RequestOutputItem { manifestName = "index"; sourceGroup = "hls"; hlsPlaylistSettings = HlsPlaylistSettings { manifestWindowSeconds = 30 } },
            RequestOutputItem { manifestName = "manifest"; sourceGroup = "dash"; dashPlaylistSettings = DashPlaylistSettings { manifestWindowSeconds = 30 } },
        )
    })
    println("Created channel ${channel.channelName}: ${channel.channelState}, created ${channel.creationTime}, ${channel.arn}")
    // `channel.outputs` may be null; the `?.` call then prints no output lines at all.
    channel.outputs?.forEach { println("  output ${it.manifestName} (${it.sourceGroup}): ${it.playbackUrl}") }

    // The channel is started before any program is added, and the start response is discarded.
    client.startChannel(StartChannelRequest { this.channelName = channelName })
    println("Started channel $channelName")

    val news = client.createProgram(CreateProgramRequest {
        this.channelName = channelName
        programName = "news"
        sourceLocationName = "library"
        vodSourceName = "news-at-noon"
        // A single splice-insert ad break at 300_000 ms, which is 5 minutes into the program. It
        // is filled with the "slate" source from the "library" location.
        adBreaks = listOf(AdBreak {
            messageType = "SPLICE_INSERT"
            offsetMillis = 300_000L
            slate = SlateSource { sourceLocationName = "library"; vodSourceName = "slate" }
            spliceInsertMessage = SpliceInsertMessage { availNum = 1; availsExpected = 1; spliceEventId = 1; uniqueProgramId = 1 }
        })
        scheduleConfiguration = ScheduleConfiguration {
            // The start is the local clock plus 60_000 ms, so one minute from now.
            // `durationMillis` 900_000 is 15 minutes.
            transition = Transition { type = "ABSOLUTE"; relativePosition = "AFTER_PROGRAM"; scheduledStartTimeMillis = System.currentTimeMillis() + 60_000; durationMillis = 900_000L }
        }
    })
    // If the response carries no ad break list, both `adBreaks?.size` and the mapped offsets print
    // as "null".
    println("Created program ${news.programName}: starts ${news.scheduledStartTime}, ${news.adBreaks?.size} ad break at ${news.adBreaks?.map { it.offsetMillis }} ms")

    val weather = client.createProgram(CreateProgramRequest {
        this.channelName = channelName
        programName = "weather"
        sourceLocationName = "library"
        vodSourceName = "weather"
        scheduleConfiguration = ScheduleConfiguration {
            // Names "news" as the program it follows, so the "news" program must be created before
            // this call. `durationMillis` 300_000 is 5 minutes.
            transition = Transition { type = "RELATIVE"; relativePosition = "AFTER_PROGRAM"; relativeProgram = "news"; durationMillis = 300_000L }
        }
    })
    println("Created program ${weather.programName}: starts ${weather.scheduledStartTime}")

    val schedule = client.getChannelSchedule(GetChannelScheduleRequest { this.channelName = channelName })
    println("Schedule of $channelName:")
    // A missing entry list prints only the header. `orEmpty()` turns a missing ad break list into
    // "[]".
    schedule.items?.forEach { entry ->
        println("  ${entry.approximateStartTime} ${entry.scheduleEntryType} ${entry.programName} for ${entry.approximateDurationSeconds} s, ad breaks at ${entry.scheduleAdBreaks.orEmpty().map { it.approximateStartTime }}")
    }

    // The channel is stopped before its programs are deleted, and the programs are deleted before
    // the channel itself.
    client.stopChannel(StopChannelRequest { this.channelName = channelName })
    println("Stopped channel $channelName")
    for (program in listOf("news", "weather")) {
        client.deleteProgram(DeleteProgramRequest { this.channelName = channelName; programName = program })
        println("Deleted program $program")
    }
    client.deleteChannel(DeleteChannelRequest { this.channelName = channelName })
    println("Deleted channel $channelName")

    // Reads the schedule of the channel that was just deleted. Only a MediaTailorException is
    // caught and printed; any other exception propagates. If the call succeeds, nothing is
    // printed.
    try {
        client.getChannelSchedule(GetChannelScheduleRequest { this.channelName = channelName })
    } catch (e: MediaTailorException) {
        println("Schedule of the deleted channel: ${e.errorCode}: ${e.message}")
    }
}

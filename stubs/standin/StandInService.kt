// Stand-in for the MediaTailor service, which can't be had here: an in-memory HTTP server on
// 127.0.0.1 that serves the routes of the client's operations, and the create routes for what the
// client can't create. It answers errors the restJson1 way: a status, the x-amzn-ErrorType header
// and a JSON body with a Message.
package standin

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder

private typealias Json = MutableMap<String, Any?>

private typealias Handler = (List<String>, Map<String, String>, Map<String, Any?>) -> Map<String, Any?>

/** Starts the stand-in on the port of the first argument, 0 for any free one, and serves until stopped. */
fun main(args: Array<String>) {
    val service = StandInService.start(args.firstOrNull()?.toInt() ?: 0)
    println("Stand-in service listening on ${service.url}")
}

class StandInService private constructor(private val server: HttpServer) {
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    private class Program(val answer: Map<String, Any?>, val startMillis: Long, val durationMillis: Long)

    private class Failure(val status: Int, val code: String, message: String) : Exception(message)

    private val mapper = ObjectMapper()
    private val channels = mutableMapOf<String, Json>()
    private val programs = mutableMapOf<String, MutableMap<String, Program>>()
    private val playbackConfigurations = mutableMapOf<String, Json>()
    private val prefetchSchedules = mutableMapOf<String, MutableMap<String, Json>>()
    private val sourceLocations = mutableMapOf<String, Json>()
    private val liveSources = mutableMapOf<String, MutableMap<String, Json>>()

    // A "*" segment matches any label and is handed to the handler.
    private val routes: List<Triple<String, String, Handler>> = listOf(
        Triple("POST", "channel/*", { p, _, b -> createChannel(p[0], b) }),
        Triple("PUT", "channel/*/start", { p, _, _ -> setState(p[0], "RUNNING") }),
        Triple("PUT", "channel/*/stop", { p, _, _ -> setState(p[0], "STOPPED") }),
        Triple("DELETE", "channel/*", { p, _, _ -> remove(channels, p[0], "Channel").also { programs.remove(p[0]) } }),
        Triple("DELETE", "channel/*/policy", { p, _, _ -> channel(p[0]); mapOf() }),
        Triple("POST", "channel/*/program/*", { p, _, b -> createProgram(p[0], p[1], b) }),
        Triple("DELETE", "channel/*/program/*", { p, _, _ -> remove(programsOf(p[0]), p[1], "Program") }),
        Triple("GET", "channel/*/schedule", { p, q, _ -> schedule(p[0], q) }),
        Triple("PUT", "playbackConfiguration", { _, _, b -> putPlaybackConfiguration(b) }),
        Triple("GET", "playbackConfiguration/*", { p, _, _ -> find(playbackConfigurations, p[0], "Playback configuration") }),
        Triple("DELETE", "playbackConfiguration/*", { p, _, _ -> remove(playbackConfigurations, p[0], "Playback configuration").also { prefetchSchedules.remove(p[0]) } }),
        Triple("PUT", "configureLogs/playbackConfiguration", { _, _, b -> configureLogs(b) }),
        Triple("POST", "prefetchSchedule/*/*", { p, _, b -> create(prefetchSchedulesOf(p[0]), p[1], "Prefetch schedule", b + obj("Arn" to arn("prefetchSchedule/${p[0]}/${p[1]}"), "Name" to p[1], "PlaybackConfigurationName" to p[0])) }),
        Triple("DELETE", "prefetchSchedule/*/*", { p, _, _ -> remove(prefetchSchedulesOf(p[0]), p[1], "Prefetch schedule") }),
        Triple("POST", "sourceLocation/*", { p, _, b -> create(sourceLocations, p[0], "Source location", b + obj("Arn" to arn("sourceLocation/${p[0]}"), "SourceLocationName" to p[0], "CreationTime" to now())).also { liveSources[p[0]] = mutableMapOf() } }),
        Triple("DELETE", "sourceLocation/*", { p, _, _ -> remove(sourceLocations, p[0], "Source location").also { liveSources.remove(p[0]) } }),
        Triple("POST", "sourceLocation/*/liveSource/*", { p, _, b -> create(liveSourcesOf(p[0]), p[1], "Live source", b + obj("Arn" to arn("sourceLocation/${p[0]}/liveSource/${p[1]}"), "LiveSourceName" to p[1], "SourceLocationName" to p[0])) }),
        Triple("DELETE", "sourceLocation/*/liveSource/*", { p, _, _ -> remove(liveSourcesOf(p[0]), p[1], "Live source") }),
    )

    fun stop() = server.stop(0)

    /**
     * No signature or credentials are checked on any request here, whereas the AWS service rejects
     * requests that are not SigV4-signed.
     */
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map(::decode)
        val query = exchange.requestURI.rawQuery?.split('&')?.associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) } ?: emptyMap()
        val payload = exchange.requestBody.readBytes()
        val (status, answer) = try {
            @Suppress("UNCHECKED_CAST")
            val body = if (payload.isEmpty()) emptyMap() else mapper.readValue(payload, Map::class.java) as Map<String, Any?>
            // A method and path missing from routes, such as the service's listing operations,
            // gets 404 NotFoundException here, whereas the service would serve it.
            val route = routes.firstOrNull { (method, pattern) -> method == exchange.requestMethod && matches(pattern, path) }
                ?: throw Failure(404, "NotFoundException", "No route for ${exchange.requestMethod} ${exchange.requestURI.rawPath}")
            val parts = route.second.split('/')
            val labels = parts.indices.filter { parts[it] == "*" }.map { path[it] }
            200 to route.third(labels, query, body)
        } catch (e: Failure) {
            exchange.responseHeaders.set("x-amzn-ErrorType", e.code)
            e.status to mapOf("Message" to e.message)
        }
        val bytes = mapper.writeValueAsBytes(answer)
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun matches(pattern: String, path: List<String>): Boolean {
        val parts = pattern.split('/')
        return parts.size == path.size && parts.indices.all { parts[it] == "*" || parts[it] == path[it] }
    }

    private fun createChannel(name: String, body: Map<String, Any?>): Map<String, Any?> {
        required(body, "PlaybackMode")
        val outputs = required(body, "Outputs") as List<*>
        val channel = (body + obj(
            "Arn" to arn("channel/$name"),
            "ChannelName" to name,
            "ChannelState" to "STOPPED",
            "CreationTime" to now(),
            "LastModifiedTime" to now(),
            "Outputs" to outputs.map { output -> (output as Map<*, *>) + ("PlaybackUrl" to "$url/v1/channel/${encode(name)}/${output["ManifestName"]}") },
        )).toMutableMap()
        create(channels, name, "Channel", channel)
        programs[name] = mutableMapOf()
        return channel
    }

    private fun setState(name: String, state: String): Map<String, Any?> {
        channel(name).putAll(obj("ChannelState" to state, "LastModifiedTime" to now()))
        return mapOf()
    }

    private fun createProgram(channelName: String, name: String, body: Map<String, Any?>): Map<String, Any?> {
        val programs = programsOf(channelName)
        if (name in programs) throw Failure(400, "BadRequestException", "Program $name already exists")
        required(body, "SourceLocationName")
        val transition = required(required(body, "ScheduleConfiguration") as Map<*, *>, "Transition") as Map<*, *>
        val duration = (transition["DurationMillis"] as? Number)?.toLong() ?: 0
        val start = if (required(transition, "Type") == "RELATIVE") {
            val other = find(programs, required(transition, "RelativeProgram") as String, "Program")
            if (transition["RelativePosition"] == "BEFORE_PROGRAM") other.startMillis - duration else other.startMillis + other.durationMillis
        } else {
            (transition["ScheduledStartTimeMillis"] as? Number)?.toLong() ?: System.currentTimeMillis()
        }
        val answer = obj(
            "AdBreaks" to body["AdBreaks"],
            "Arn" to arn("channel/$channelName/program/$name"),
            "ChannelName" to channelName,
            "CreationTime" to now(),
            "LiveSourceName" to body["LiveSourceName"],
            "ProgramName" to name,
            "ScheduledStartTime" to BigDecimal.valueOf(start, 3),
            "SourceLocationName" to body["SourceLocationName"],
            "VodSourceName" to body["VodSourceName"],
        )
        programs[name] = Program(answer, start, duration)
        return answer
    }

    // The programs in start order, within durationMinutes from now when it is given, a page of
    // maxResults from the place that nextToken names.
    private fun schedule(channelName: String, query: Map<String, String>): Map<String, Any?> {
        val now = System.currentTimeMillis()
        val until = query["durationMinutes"]?.let { (it.toLongOrNull() ?: invalid("durationMinutes")) * 60_000 + now }
        val entries = programsOf(channelName).values
            .filter { until == null || (it.startMillis < until && it.startMillis + it.durationMillis > now) }
            .sortedBy { it.startMillis }
        val from = query["nextToken"]?.let { it.toIntOrNull()?.takeIf { from -> from in 0..entries.size } ?: invalid("nextToken") } ?: 0
        val size = query["maxResults"]?.let { it.toIntOrNull()?.takeIf { max -> max > 0 } ?: invalid("maxResults") } ?: entries.size
        val page = entries.drop(from).take(size).map { program ->
            val answer = program.answer
            obj(
                "ApproximateDurationSeconds" to program.durationMillis / 1000,
                "ApproximateStartTime" to BigDecimal.valueOf(program.startMillis, 3),
                "Arn" to answer["Arn"],
                "ChannelName" to channelName,
                "LiveSourceName" to answer["LiveSourceName"],
                "ProgramName" to answer["ProgramName"],
                "ScheduleAdBreaks" to (answer["AdBreaks"] as? List<*>)?.map { adBreak ->
                    val slate = (adBreak as Map<*, *>)["Slate"] as? Map<*, *>
                    val offset = (adBreak["OffsetMillis"] as? Number)?.toLong() ?: 0
                    obj("ApproximateStartTime" to BigDecimal.valueOf(program.startMillis + offset, 3), "SourceLocationName" to slate?.get("SourceLocationName"), "VodSourceName" to slate?.get("VodSourceName"))
                },
                "ScheduleEntryType" to "PROGRAM",
                "SourceLocationName" to answer["SourceLocationName"],
                "VodSourceName" to answer["VodSourceName"],
            )
        }
        return obj("Items" to page, "NextToken" to (from + size).takeIf { it < entries.size }?.toString())
    }

    private fun putPlaybackConfiguration(body: Map<String, Any?>): Map<String, Any?> {
        val name = required(body, "Name") as String
        val configuration = (obj("LogConfiguration" to mapOf("PercentEnabled" to 0)) + body + obj("PlaybackConfigurationArn" to arn("playbackConfiguration/$name"))).toMutableMap()
        playbackConfigurations[name] = configuration
        return configuration
    }

    private fun configureLogs(body: Map<String, Any?>): Map<String, Any?> {
        val percent = required(body, "PercentEnabled")
        val name = required(body, "PlaybackConfigurationName") as String
        find(playbackConfigurations, name, "Playback configuration")["LogConfiguration"] = mapOf("PercentEnabled" to percent)
        return obj("PercentEnabled" to percent, "PlaybackConfigurationName" to name)
    }

    private fun channel(name: String): Json = find(channels, name, "Channel")

    private fun programsOf(channelName: String): MutableMap<String, Program> {
        channel(channelName)
        return programs.getValue(channelName)
    }

    private fun prefetchSchedulesOf(configurationName: String): MutableMap<String, Json> {
        find(playbackConfigurations, configurationName, "Playback configuration")
        return prefetchSchedules.getOrPut(configurationName) { mutableMapOf() }
    }

    private fun liveSourcesOf(sourceLocationName: String): MutableMap<String, Json> {
        find(sourceLocations, sourceLocationName, "Source location")
        return liveSources.getValue(sourceLocationName)
    }

    private fun <T> find(items: Map<String, T>, name: String, kind: String): T = items[name] ?: throw Failure(404, "NotFoundException", "$kind $name not found")

    private fun <T> remove(items: MutableMap<String, T>, name: String, kind: String): Map<String, Any?> {
        find(items, name, kind)
        items.remove(name)
        return mapOf()
    }

    private fun create(items: MutableMap<String, Json>, name: String, kind: String, item: Map<String, Any?>): Map<String, Any?> {
        if (name in items) throw Failure(400, "BadRequestException", "$kind $name already exists")
        items[name] = item.toMutableMap()
        return item
    }

    private fun required(body: Map<*, *>, member: String): Any = body[member] ?: throw Failure(400, "BadRequestException", "$member is required")

    private fun invalid(parameter: String): Nothing = throw Failure(400, "BadRequestException", "$parameter is not valid")

    /**
     * The region and account parts of every ARN are fixed here, whereas the service's ARNs carry
     * the caller's region and account ID.
     */
    private fun arn(resource: String) = "arn:aws:mediatailor:local:000000000000:$resource"

    private fun now(): BigDecimal = BigDecimal.valueOf(System.currentTimeMillis(), 3)

    // Members without a value are left out, as the service leaves them out of its answers.
    private fun obj(vararg members: Pair<String, Any?>): Map<String, Any?> = members.filter { it.second != null }.toMap(LinkedHashMap())

    private fun decode(text: String): String = URLDecoder.decode(text.replace("+", "%2B"), Charsets.UTF_8)

    private fun encode(text: String): String = URLEncoder.encode(text, Charsets.UTF_8).replace("+", "%20")

    companion object {
        fun start(port: Int): StandInService {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val service = StandInService(server)
            server.createContext("/", service::handle)
            server.start()
            return service
        }
    }
}

/*
 * Checks what the generated operation serializers put into an HTTP request. A path label should be
 * percent-encoded into one segment, and only the query parameters that are set should appear. A
 * nested body should be written with the expected wire names and numbers. Each test serializes a
 * request and inspects the builder's URL, headers or body, parsing the body back with Jackson.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.AdBreak
import aws.sdk.kotlin.services.mediatailor.model.CreateProgramRequest
import aws.sdk.kotlin.services.mediatailor.model.DeleteChannelRequest
import aws.sdk.kotlin.services.mediatailor.model.GetChannelScheduleRequest
import aws.sdk.kotlin.services.mediatailor.model.ScheduleConfiguration
import aws.sdk.kotlin.services.mediatailor.model.SlateSource
import aws.sdk.kotlin.services.mediatailor.model.SpliceInsertMessage
import aws.sdk.kotlin.services.mediatailor.model.Transition
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class WritingRulesTest {
    private val context = ExecutionContext()

    @Test
    fun pathLabelStaysOneSegment() = runBlocking {
        val request = DeleteChannelOperationSerializer().serialize(context, DeleteChannelRequest { channelName = "a/b c" })
        // The slash becomes %2F and the space %20, so the channel name stays one path segment
        // instead of splitting the path.
        assertEquals("/channel/a%2Fb%20c", request.url.encodedPathAndQuery())
    }

    @Test
    fun scheduleSendsOnlyTheQueryParametersThatAreSet() = runBlocking {
        val request = GetChannelScheduleOperationSerializer().serialize(context, GetChannelScheduleRequest { channelName = "live"; maxResults = 1 })
        // Only maxResults is set, so neither nextToken nor durationMinutes may appear in the
        // query.
        assertEquals("/channel/live/schedule?maxResults=1", request.url.encodedPathAndQuery())
    }

    @Test
    fun programBodyCarriesAdBreaksAndTransition() = runBlocking {
        val request = CreateProgramOperationSerializer().serialize(context, CreateProgramRequest {
            channelName = "live"
            programName = "p1"
            sourceLocationName = "loc"
            vodSourceName = "movie"
            adBreaks = listOf(AdBreak {
                messageType = "SPLICE_INSERT"
                offsetMillis = 5000L
                slate = SlateSource { sourceLocationName = "loc"; vodSourceName = "slate" }
                spliceInsertMessage = SpliceInsertMessage { availNum = 1; spliceEventId = 7 }
            })
            scheduleConfiguration = ScheduleConfiguration {
                transition = Transition { type = "RELATIVE"; relativePosition = "AFTER_PROGRAM"; relativeProgram = "p0"; durationMillis = 60000L }
            }
        })
        assertEquals("/channel/live/program/p1", request.url.path)
        assertEquals("application/json", request.headers["Content-Type"])
        // readAll gives the whole body as bytes, and Jackson's tree lets the test pick fields by
        // their wire names.
        val body = ObjectMapper().readTree(request.body.readAll())
        val adBreak = body["AdBreaks"][0]
        assertEquals(5000L, adBreak["OffsetMillis"].asLong())
        assertEquals("slate", adBreak["Slate"]["VodSourceName"].asText())
        // Comparing the JSON text also checks field order, which is alphabetical by wire name
        // here, and checks that no unset member of the message is written.
        assertEquals("""{"AvailNum":1,"SpliceEventId":7}""", adBreak["SpliceInsertMessage"].toString())
        val transition = body["ScheduleConfiguration"]["Transition"]
        // The same text comparison holds for Transition, and 60000 must be written as a bare
        // number, not a string.
        assertEquals("""{"DurationMillis":60000,"RelativePosition":"AFTER_PROGRAM","RelativeProgram":"p0","Type":"RELATIVE"}""", transition.toString())
        assertEquals("movie", body["VodSourceName"].asText())
    }
}

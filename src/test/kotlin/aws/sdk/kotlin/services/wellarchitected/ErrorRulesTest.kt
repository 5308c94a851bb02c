/*
 * Drives GetLensOperationDeserializer with error replies to check how a failed reply becomes a
 * WellArchitectedException. The error helper asserts that receive throws and hands back the
 * exception. The recorded helper flattens what the exception kept into one list, so a single
 * assertEquals covers class, message, code, status and raw body. The tests cover an unmapped code,
 * a body that is not JSON, where the code is read from and how it is trimmed, and both spellings
 * of the message member.
 */
package aws.sdk.kotlin.services.wellarchitected

import aws.sdk.kotlin.services.wellarchitected.model.AccessDeniedException
import aws.sdk.kotlin.services.wellarchitected.model.ResourceNotFoundException
import aws.sdk.kotlin.services.wellarchitected.model.ThrottlingException
import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
import aws.sdk.kotlin.services.wellarchitected.serde.GetLensOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

/** The error rules every operation shares, seen through GetLens. */
class ErrorRulesTest {
    /**
     * Status defaults to 400 and headers to none; assertFailsWith also accepts subclasses, so
     * mapped errors come back with their own type.
     */
    private fun error(json: String, status: Int = 400, headers: Map<String, String> = emptyMap()): WellArchitectedException =
        assertFailsWith<WellArchitectedException> { GetLensOperationDeserializer().receive(json, status, headers) }

    /** What the exception recorded: its class, message, code, error message, status and body. */
    private fun WellArchitectedException.recorded() =
        listOf(this::class.simpleName, message, errorCode, errorMessage, httpResponse?.status, httpResponse?.body?.readAll()?.decodeToString())

    @Test
    fun unmappedCodeGivesPlainExceptionWithReplyRecorded() {
        // BrandNewException matches no modelled error, so the base class is used, yet the code and
        // message are still recorded along with status 418 and the body text as sent.
        val json = """{"code":"BrandNewException","message":"went wrong"}"""
        assertEquals(
            listOf("WellArchitectedException", "went wrong", "BrandNewException", "went wrong", HttpStatusCode(418), json),
            error(json, 418).recorded(),
        )
    }

    @Test
    fun unreadableBodyGivesParseFailure() {
        // HTML cannot be read as a JSON error, so the code and error message stay null, the
        // message names the protocol, and the parse failure is kept as the cause.
        val ex = error("<html>Bad Gateway</html>", 502)
        assertEquals(
            listOf("WellArchitectedException", "Failed to parse response as 'restJson1' error", null, null, HttpStatusCode(502), "<html>Bad Gateway</html>"),
            ex.recorded(),
        )
        assertNotNull(ex.cause)
    }

    @Test
    fun codeComesFromHeaderFirstAndIsCutToTheBareName() {
        // The header wins over the body's code, and everything from the colon on is cut off,
        // leaving ResourceNotFoundException.
        val fromHeader = error(
            """{"code":"ValidationException","Message":"no lens"}""", 404,
            mapOf("X-Amzn-Errortype" to "ResourceNotFoundException:http://internal.example/"),
        )
        assertIs<ResourceNotFoundException>(fromHeader)
        assertEquals(listOf("ResourceNotFoundException", "no lens", "ResourceNotFoundException", "no lens"), fromHeader.recorded().take(4))

        // In __type, both the part up to the hash and the part after the colon are removed.
        val fromType = error("""{"__type":"com.example.wellarchitected#ThrottlingException:retry","Message":"slow down"}""", 429)
        assertIs<ThrottlingException>(fromType)
        assertEquals(listOf("ThrottlingException", "slow down", "ThrottlingException", "slow down"), fromType.recorded().take(4))

        // The header name is matched regardless of case, and a namespace prefix inside the header
        // value is cut as well.
        val both = error("{}", 403, mapOf("x-amzn-errortype" to "aws.protocol#AccessDeniedException:x"))
        assertIs<AccessDeniedException>(both)
        assertEquals("AccessDeniedException", both.errorCode)
    }

    @Test
    fun messageIsReadFromEitherCase() {
        assertEquals(listOf("lower", "lower"), error("""{"code":"Other","message":"lower"}""").let { listOf(it.message, it.errorMessage) })
        assertEquals(listOf("upper", "upper"), error("""{"code":"Other","Message":"upper"}""").let { listOf(it.message, it.errorMessage) })
        // A mapped error class also reads the lowercase message member.
        assertEquals("lower", error("""{"code":"ResourceNotFoundException","message":"lower"}""").errorMessage)
    }
}

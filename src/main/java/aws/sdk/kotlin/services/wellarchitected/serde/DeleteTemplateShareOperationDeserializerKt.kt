/*
 * Maps an error response from the template-share delete call to a WellArchitectedException and
 * throws it. The restJson1 error code and message are read first, and the code selects one of six
 * typed deserializers or a generic fallback. The metadata is then set on the result before it is
 * thrown.
 */
@file:JvmName("DeleteTemplateShareOperationDeserializerKt")

package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteTemplateShareError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val baseErrorResponse = call.response.withPayload(payload)
    val baseErrorCall = call.copy(response = baseErrorResponse)

    // If parsing fails, the thrown exception wraps the parse error as its cause and gets metadata
    // with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WellArchitectedException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, baseErrorCall.response, null)
        throw e
    }

    // For example, a code of "ConflictException" goes to ConflictExceptionDeserializer, while an
    // unknown or absent code gives a plain WellArchitectedException with the parsed message.
    val ex: WellArchitectedException = when (errorDetails.code ?: "") {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, baseErrorCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, baseErrorCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, baseErrorCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, baseErrorCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, baseErrorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, baseErrorCall, payload)
        else -> WellArchitectedException(errorDetails.message)
    }

    setAseErrorMetadata(ex, baseErrorResponse, errorDetails)
    throw ex
}

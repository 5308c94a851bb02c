/*
 * Turns a failed restJson1 response for the review-template delete call into a thrown
 * WellArchitectedException. It first parses the error code and message from the headers and
 * payload. It then picks a typed deserializer by that code and attaches response metadata before
 * throwing.
 */
@file:JvmName("DeleteReviewTemplateOperationDeserializerKt")

package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The return type is Nothing because every path ends in a throw, so callers can use it as a branch
 * that never returns.
 */
internal fun throwDeleteReviewTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val baseErrorResponse = call.response.withPayload(payload)
    val baseErrorCall = call.copy(response = baseErrorResponse)

    // A payload that cannot be parsed still produces a WellArchitectedException, with the parse
    // failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WellArchitectedException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, baseErrorCall.response, null)
        throw e
    }

    // A missing code becomes the empty string, which matches no branch and falls to the generic
    // exception carrying only the message.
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

/*
 * Raises the error for a failed workload delete call as a WellArchitectedException. It parses the
 * restJson1 error code and message, then dispatches on the code to one of six typed deserializers
 * or a generic fallback. It sets metadata from the response and the parsed details before
 * throwing.
 */
@file:JvmName("DeleteWorkloadOperationDeserializerKt")

package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteWorkloadError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes already read, and the metadata is taken
    // from this rebuilt response.
    val baseErrorResponse = call.response.withPayload(payload)
    val baseErrorCall = call.copy(response = baseErrorResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WellArchitectedException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, baseErrorCall.response, null)
        throw e
    }

    // A null code is treated as the empty string, so it falls to the generic branch, which keeps
    // only the parsed message.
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

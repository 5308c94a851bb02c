/*
 * Turns the HTTP response of a delete-workload-share call into either a response object or a
 * thrown exception. A success status yields a response built from an empty builder. Any other
 * status goes to the error helper. The helper parses the body as a restJson1 error, picks an
 * exception type by error code, attaches the response and error details as metadata, then throws.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DeleteWorkloadShareResponse
import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteWorkloadShareOperationDeserializer : HttpDeserializer.NonStreaming<DeleteWorkloadShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteWorkloadShareResponse {
        // The helper's return type is Nothing, so on a non-success status control never reaches
        // the builder below.
        if (!call.response.status.isSuccess()) throwDeleteWorkloadShareError(context, call, payload)
        return DeleteWorkloadShareResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}

private fun throwDeleteWorkloadShareError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes were already read, so the response is rewrapped around them. This lets the
    // per-error deserializers and the metadata step read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WellArchitectedException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The parsed code picks the exception type; for example, "ConflictException" goes to
    // ConflictExceptionDeserializer. Any code not listed here becomes a plain
    // WellArchitectedException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WellArchitectedException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

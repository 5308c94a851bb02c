/*
 * Turns the HTTP response of a TagResource call into a TagResourceResponse or an exception. A
 * success status yields an empty response built without reading the body. Any other status goes to
 * throwTagResourceError, which parses the restJson1 error details, picks an exception by error
 * code and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.TagResourceResponse
import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        // throwTagResourceError returns Nothing, so on a failure status control never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) {
            throwTagResourceError(context, call, payload)
        }

        val builder = TagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwTagResourceError(context: ExecutionContext, originalCall: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload bytes attached, so the per-error deserializers and
    // the metadata step get a call that still carries the body.
    val wrappedResponse = originalCall.response.withPayload(payload)
    val wrappedCall = originalCall.copy(response = wrappedResponse)

    // deserialize details about the error
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(originalCall.response.headers, payload)
    } catch (ex: Exception) {
        val exception = WellArchitectedException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // create a specific service exception based on content of the error response
    val ex: WellArchitectedException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WellArchitectedException(errorDetails.message)
    }

    // Only InternalServerException and ResourceNotFoundException get dedicated types. Any other
    // code becomes a plain WellArchitectedException with the parsed message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/*
 * Holds two helpers for GetLensOperationDeserializer. One turns a failed restJson1 response into a
 * typed exception and throws it; the other reads the success body and stores its Lens member on
 * the response builder. The error path runs in three steps: it parses the error code and message
 * from headers and payload, picks a deserializer for that code, and sets error metadata on the
 * chosen exception before throwing it.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.GetLensResponse
import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetLensError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall pairs the call with a response carrying the payload bytes, and it is what the
    // per-code deserializers and the metadata setup below receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // If the error body cannot be parsed, the parse failure becomes the cause, and metadata is
        // set with null details, so callers still get a WellArchitectedException.
        throw WellArchitectedException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // For example, the code "ValidationException" is decoded by ValidationExceptionDeserializer. A
    // code not listed here falls through to a plain WellArchitectedException holding only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WellArchitectedException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    // Because the function returns Nothing, callers can use it as a guard with no else branch
    // after it.
    throw ex
}

internal fun deserializeGetLensOperationBody(builder: GetLensResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Lens"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LENS_DESCRIPTOR)
    }

    // Members are visited in payload order until findNextFieldIndex returns null at the end of the
    // object. Any member other than Lens is skipped, so extra keys do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Lens is a nested object read from the same deserializer. If the key appears
                // twice, the later value overwrites the earlier one.
                LENS_DESCRIPTOR.index -> builder.lens = deserializeLensDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

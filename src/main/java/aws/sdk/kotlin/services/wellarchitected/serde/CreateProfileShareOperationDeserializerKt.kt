/*
 * Maps a CreateProfileShare HTTP reply to either a thrown exception or a filled response builder.
 * The error path reads the restJson1 error code, hands the call to the matching per-code
 * deserializer, attaches metadata and throws, so it never returns. The body path copies ProfileArn
 * and ShareId from the JSON into the builder.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CreateProfileShareResponse
import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal fun throwCreateProfileShareError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read, so the response is rewrapped with those bytes, and the
    // per-code deserializers get wrappedCall rather than the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and body cannot be parsed as a restJson1 error, a generic exception wrapping
    // the cause is thrown, with response metadata but no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WellArchitectedException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // A code that is not listed, or a null code, falls to the else branch and gets a plain
    // WellArchitectedException with only the parsed message.
    val e = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        else -> WellArchitectedException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so matched and fallback codes carry the
    // same response and error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateProfileShareOperationBody(builder: CreateProfileShareResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileArn"))
    val SHAREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShareId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROFILEARN_DESCRIPTOR)
        field(SHAREID_DESCRIPTOR)
    }

    // Fields may arrive in any order. findNextFieldIndex returns null at the end of the object,
    // which ends the loop, and unknown keys are skipped, so extra fields do not break the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PROFILEARN_DESCRIPTOR.index -> builder.profileArn = deserializeString()
                SHAREID_DESCRIPTOR.index -> builder.shareId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Handles both outcomes of a CreateLensVersion reply. throwCreateLensVersionError turns an error
 * response into a typed exception: it reads the error code from headers and payload, picks a
 * per-code deserializer, then attaches metadata and throws.
 * deserializeCreateLensVersionOperationBody reads LensArn and LensVersion from a success body into
 * the response builder.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CreateLensVersionResponse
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

internal fun throwCreateLensVersionError(context: ExecutionContext, call: HttpCall, payloadBytes: ByteArray?): Nothing {
    // The payload has already been read, so the response is rewrapped with those bytes and the
    // call copied. This lets the per-code deserializers and the metadata step see the body again.
    val wrappedResponse = call.response.withPayload(payloadBytes)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A parse failure here becomes a generic WellArchitectedException that keeps the cause. It
        // gets response metadata but null error details, since none could be read.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payloadBytes)
    } catch (ex: Exception) {
        throw WellArchitectedException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each known code goes to its own deserializer. Any other code, for example "FooException",
    // falls back to WellArchitectedException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payloadBytes)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payloadBytes)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payloadBytes)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payloadBytes)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payloadBytes)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payloadBytes)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payloadBytes)
        else -> WellArchitectedException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so typed and fallback errors both carry
    // the wrapped response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateLensVersionOperationBody(builder: CreateLensVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LENSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    val LENSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LENSARN_DESCRIPTOR)
        field(LENSVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A known key gives its descriptor's index and null marks the end of the object. Any
            // other key is skipped by skipValue, so unrecognized fields do not stop parsing. A key
            // that never appears leaves its builder field unset.
            when (findNextFieldIndex()) {
                LENSARN_DESCRIPTOR.index -> builder.lensArn = deserializeString()
                LENSVERSION_DESCRIPTOR.index -> builder.lensVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

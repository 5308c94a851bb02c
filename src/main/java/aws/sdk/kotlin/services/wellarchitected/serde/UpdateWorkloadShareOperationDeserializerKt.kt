/*
 * Holds the two body-level steps for UpdateWorkloadShare responses: mapping an error response to a
 * thrown exception, and reading a success body into the response builder. The error path first
 * parses the restJson1 error code and message from the headers and payload. It then picks a
 * specific exception deserializer by that code, or falls back to a plain WellArchitectedException.
 * The success path walks the top-level JSON object once, filling workloadId and workloadShare and
 * skipping any other keys.
 */
@file:JvmName("UpdateWorkloadShareOperationDeserializerKt")

package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.UpdateWorkloadShareResponse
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

internal fun throwUpdateWorkloadShareError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload bytes are attached to a copy of the response, so the per-error deserializers and
    // the error metadata see the body.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    // If the error body itself cannot be parsed, the parse failure becomes the cause of a generic
    // WellArchitectedException, and metadata is set with null details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val exception = WellArchitectedException("Failed to parse response as 'restJson1' error", e)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Six codes have their own deserializers. Any other code, including a code absent from the
    // body, falls back to a base exception that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WellArchitectedException(errorDetails.message)
    }
    // Metadata is attached in both the known-code and fallback branches, so every thrown exception
    // carries the response and the parsed error details.
    setAseErrorMetadata(exception, wrappedCall.response, errorDetails)
    throw exception
}

internal fun deserializeUpdateWorkloadShareOperationBody(
    builder: UpdateWorkloadShareResponse.Builder,
    payload: ByteArray
) {
    // Descriptors are built on every call, and each field's index comes from its place in
    // OBJ_DESCRIPTOR.
    val deserializer = JsonDeserializer(payload)
    val WORKLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadId"))
    val WORKLOADSHARE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WorkloadShare"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORKLOADID_DESCRIPTOR)
        field(WORKLOADSHARE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object. For
        // {"WorkloadId":"w1","X":1}, workloadId becomes "w1", X is skipped, and workloadShare
        // stays unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                WORKLOADID_DESCRIPTOR.index -> builder.workloadId = deserializeString()
                // The nested WorkloadShare object is read by a separate function that uses the
                // same deserializer, so its position in the stream carries on.
                WORKLOADSHARE_DESCRIPTOR.index -> builder.workloadShare = deserializeWorkloadShareDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

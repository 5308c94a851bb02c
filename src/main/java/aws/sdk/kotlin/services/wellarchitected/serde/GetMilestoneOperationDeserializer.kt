/*
 * Turns an HTTP response for the milestone call into a GetMilestoneResponse, or throws the
 * matching exception. Non-success statuses go to throwGetMilestoneError, which reads the restJson1
 * error code and picks a typed exception deserializer, falling back to WellArchitectedException.
 * It then attaches error metadata. Successful bodies go to deserializeGetMilestoneOperationBody,
 * which sets the milestone and workload id on the builder before correctErrors and build run.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.GetMilestoneResponse
import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetMilestoneOperationDeserializer : HttpDeserializer.NonStreaming<GetMilestoneResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMilestoneResponse {
        // throwGetMilestoneError returns Nothing, so execution continues past this line only for a
        // success status.
        if (!call.response.status.isSuccess()) throwGetMilestoneError(context, call, payload)
        val builder = GetMilestoneResponse.Builder()
        // With no payload, the builder stays empty and is still built.
        if (payload != null) {
            deserializeGetMilestoneOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetMilestoneError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The copied call carries the payload-bearing response, so the typed deserializers and the
    // metadata step can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An error body that cannot be parsed becomes a generic WellArchitectedException, with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseMessage = "Failed to parse response as 'restJson1' error"
        val e = WellArchitectedException(baseMessage, ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // An unlisted or missing code gives null, which selects the generic exception built from the
    // parsed message.
    val deserializer = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }
    val e = when (deserializer) {
        null -> WellArchitectedException(errorDetails.message)
        else -> deserializer.deserialize(context, wrappedCall, payload)
    }
    // The metadata is set on both typed and generic exceptions before the throw.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetMilestoneOperationBody(builder: GetMilestoneResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MILESTONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Milestone"))
    val WORKLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadId"))
    // Adding both descriptors here is what makes their indices match the keys that
    // findNextFieldIndex finds.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MILESTONE_DESCRIPTOR)
        field(WORKLOADID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object, and unknown keys
        // are skipped rather than rejected.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Milestone is a nested object, read by its own document deserializer from the
                // same JsonDeserializer.
                MILESTONE_DESCRIPTOR.index -> builder.milestone = deserializeMilestoneDocument(deserializer)
                WORKLOADID_DESCRIPTOR.index -> builder.workloadId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

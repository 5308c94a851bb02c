/*
 * Handles both outcomes of a ListWorkloadShares response after its payload has been read. On
 * failure, the restJson1 error code chooses one of five specific exception deserializers or a
 * generic fallback, and response metadata is attached before the throw. On success, a single pass
 * over the JSON object fills nextToken, workloadId and the list of workload share summaries on the
 * builder it is given. Field descriptors are built fresh inside each parse call and live only for
 * that call.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListWorkloadSharesResponse
import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
import aws.sdk.kotlin.services.wellarchitected.model.WorkloadShareSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared to return Nothing, so control never comes back to the caller and the success path after
 * the status check is skipped.
 */
internal fun throwListWorkloadSharesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Because the original body stream was already consumed, the response is wrapped around the
    // saved bytes and the call copied so downstream deserializers can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(err: Exception) {
        // A body that is not a readable restJson1 error still surfaces as a service exception,
        // with the parse error kept as cause and null error details.
        val cause = WellArchitectedException("Failed to parse response as 'restJson1' error", err)
        setAseErrorMetadata(cause, wrappedCall.response, errorDetails = null)
        throw cause
    }

    // Example: a code of ThrottlingException is decoded by its own deserializer, while an unknown
    // or absent code yields a plain WellArchitectedException holding just the message.
    val ex: WellArchitectedException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WellArchitectedException(errorDetails.message)
    }

    // Runs for every branch, so both specific and fallback exceptions expose the parsed code,
    // message and response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeListWorkloadSharesOperationBody(builder: ListWorkloadSharesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val WORKLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadId"))
    val WORKLOADSHARESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("WorkloadShareSummaries"))
    // The order of the field calls assigns the descriptor indexes compared against
    // findNextFieldIndex below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(WORKLOADID_DESCRIPTOR)
        field(WORKLOADSHARESUMMARIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object, and keys not in
        // the descriptor have their values skipped instead of raising an error.
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                WORKLOADID_DESCRIPTOR.index -> builder.workloadId = deserializeString()
                WORKLOADSHARESUMMARIES_DESCRIPTOR.index -> builder.workloadShareSummaries = deserializer.deserializeList(WORKLOADSHARESUMMARIES_DESCRIPTOR) {
                            val col0 = mutableListOf<WorkloadShareSummary>()
                            while (hasNextElement()) {
                                // Null array entries are read and discarded, so [x, null] produces
                                // a one-element list rather than a list containing null.
                                val el0 = if (nextHasValue()) {
                                    deserializeWorkloadShareSummaryDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    null
                                }
                                if (el0 != null) {
                                    col0.add(el0)
                                }
                            }
                            col0
                        }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns a ListAnswers HTTP response into a ListAnswersResponse, or into a thrown exception.
 * deserialize checks the status code first. On failure, throwListAnswersError reads the restJson1
 * error code and hands the call to the matching per-code exception deserializer, then attaches
 * error metadata. On success, deserializeListAnswersOperationBody streams the JSON object's fields
 * into a shared builder, and correctErrors and build run after it.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.AnswerSummary
import aws.sdk.kotlin.services.wellarchitected.model.ListAnswersResponse
import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListAnswersOperationDeserializer : HttpDeserializer.NonStreaming<ListAnswersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAnswersResponse {
        // The error helper returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwListAnswersError(context, call, payload)

        val builder = ListAnswersResponse.Builder()
        // A null payload skips body parsing, so the response is built with no fields read from the
        // body.
        if (payload != null) {
            deserializeListAnswersOperationBody(builder, payload)
        }
        // correctErrors runs whether or not a body was parsed, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path ends in a throw, so callers can treat a call to this function as terminating.
 */
internal fun throwListAnswersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the call around a response that carries the same payload bytes, and the per-code
    // deserializers below receive that copy along with the payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be read as a restJson1 error, the parse failure becomes the cause of a
    // generic WellArchitectedException, and its metadata is set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = WellArchitectedException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, errorDetails = null)
        throw exception
    }

    // Chooses by error code. For example, "ValidationException" is built by
    // ValidationExceptionDeserializer. An unlisted code such as "ConflictException" falls to a
    // plain WellArchitectedException that carries the server's message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WellArchitectedException(errorDetails.message)
    }
    // Metadata is attached from the wrapped response and the parsed details, whichever branch
    // produced e.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * The descriptors are built on each call. Each field's index is what findNextFieldIndex returns
 * when it meets that JSON name.
 */
internal fun deserializeListAnswersOperationBody(builder: ListAnswersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ANSWERSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AnswerSummaries"))
    val LENSALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensAlias"))
    val LENSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    val MILESTONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MilestoneNumber"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val WORKLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANSWERSUMMARIES_DESCRIPTOR)
        field(LENSALIAS_DESCRIPTOR)
        field(LENSARN_DESCRIPTOR)
        field(MILESTONENUMBER_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(WORKLOADID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. Names not
        // in OBJ_DESCRIPTOR go to skipValue, so their values are consumed and parsing stays
        // aligned.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ANSWERSUMMARIES_DESCRIPTOR.index -> builder.answerSummaries =
                    deserializer.deserializeList(ANSWERSUMMARIES_DESCRIPTOR) {
                        // For an array [summary, null, summary], the list assigned to
                        // answerSummaries holds two entries.
                        val col0 = mutableListOf<AnswerSummary>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeAnswerSummaryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                LENSALIAS_DESCRIPTOR.index -> builder.lensAlias = deserializeString()
                LENSARN_DESCRIPTOR.index -> builder.lensArn = deserializeString()
                // MilestoneNumber is read as a JSON integer into an Int field, while the other
                // scalars are strings.
                MILESTONENUMBER_DESCRIPTOR.index -> builder.milestoneNumber = deserializeInt()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                WORKLOADID_DESCRIPTOR.index -> builder.workloadId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

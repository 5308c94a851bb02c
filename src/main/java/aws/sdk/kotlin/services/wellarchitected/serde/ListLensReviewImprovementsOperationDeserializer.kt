/*
 * Converts a ListLensReviewImprovements HTTP response into a response object, or throws a service
 * exception. deserialize checks the status first, and any non-success status goes to
 * throwListLensReviewImprovementsError, which never returns. On success,
 * deserializeListLensReviewImprovementsOperationBody fills the builder from the JSON payload.
 * correctErrors then runs on that builder before build. The error path matches the error code to
 * one of five exception deserializers or a generic WellArchitectedException, and always throws
 * after attaching metadata.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ImprovementSummary
import aws.sdk.kotlin.services.wellarchitected.model.ListLensReviewImprovementsResponse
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

class ListLensReviewImprovementsOperationDeserializer : HttpDeserializer.NonStreaming<ListLensReviewImprovementsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLensReviewImprovementsResponse {
        val response = call.response
        // The function returns Nothing, so execution continues past this line only for a success
        // status.
        if (!response.status.isSuccess()) throwListLensReviewImprovementsError(context, call, payload)

        return ListLensReviewImprovementsResponse.Builder().apply {
            // A null payload sets no fields, but the builder still goes through correctErrors and
            // build.
            payload?.let {
                deserializeListLensReviewImprovementsOperationBody(this, it)
            }
            // This runs after every parsed field is in place, so it sees the builder's final
            // parsed state.
            correctErrors()
        }.build()
    }
}

/**
 * This follows the same steps as throwListCheckSummariesError. The one difference is that each
 * branch below builds the exception directly instead of first choosing a deserializer.
 */
internal fun throwListLensReviewImprovementsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // `also` attaches metadata with null error details to the exception before it is thrown,
        // so even an unparseable error body carries response metadata.
        throw WellArchitectedException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each per-code deserializer reads from wrappedCall, whose response holds the payload already
    // consumed here. An unrecognised or absent code yields a generic exception carrying
    // errorDetails.message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WellArchitectedException(errorDetails.message)
    }
    // This runs for all six branches, attaching the parsed error details along with the wrapped
    // response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

/**
 * Maps the six top-level JSON keys to the builder. Keys absent from the payload leave their
 * builder fields untouched.
 */
internal fun deserializeListLensReviewImprovementsOperationBody(builder: ListLensReviewImprovementsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val IMPROVEMENTSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ImprovementSummaries"))
    val LENSALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensAlias"))
    val LENSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    val MILESTONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MilestoneNumber"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val WORKLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMPROVEMENTSUMMARIES_DESCRIPTOR)
        field(LENSALIAS_DESCRIPTOR)
        field(LENSARN_DESCRIPTOR)
        field(MILESTONENUMBER_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(WORKLOADID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Elements are collected into col0 and assigned only after the whole array is
                // read. A JSON null element is consumed and skipped, so [x, null] gives a
                // one-element list.
                IMPROVEMENTSUMMARIES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ImprovementSummary>()
                    deserializer.deserializeList(IMPROVEMENTSUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                aws.sdk.kotlin.services.wellarchitected.serde.deserializeImprovementSummaryDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.improvementSummaries = col0
                }
                LENSALIAS_DESCRIPTOR.index -> builder.lensAlias = deserializeString()
                LENSARN_DESCRIPTOR.index -> builder.lensArn = deserializeString()
                // MilestoneNumber is the only field read as an Int, and the other scalar fields
                // are read as strings.
                MILESTONENUMBER_DESCRIPTOR.index -> builder.milestoneNumber = deserializeInt()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                WORKLOADID_DESCRIPTOR.index -> builder.workloadId = deserializeString()
                // A null index marks the end of the object and ends the loop. Unrecognised keys
                // are skipped so they do not fail the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns ListLensReviews replies into results. The error function maps a failed response to a
 * WellArchitectedException, or to a subtype chosen by the restJson1 error code, and always throws
 * it. The body function reads a success payload into the response builder. The body carries the
 * lens review summaries together with the workload id, the milestone number and a NextToken. Both
 * functions take a payload that has already been read from the call.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.LensReviewSummary
import aws.sdk.kotlin.services.wellarchitected.model.ListLensReviewsResponse
import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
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

internal fun throwListLensReviewsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read, so it is put back on the response the exception
    // deserializers and the metadata read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure here ends the function early: the thrown exception keeps the parse error as
    // its cause and gets metadata with no error details, and no code-based reader is tried.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WellArchitectedException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Unlisted codes become a plain WellArchitectedException carrying the service message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WellArchitectedException(errorDetails.message)
    }
    // The same wrappedResponse that the exception readers received supplies the metadata, and the
    // error details parsed above are passed along with it.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListLensReviewsOperationBody(builder: ListLensReviewsResponse.Builder, payload: ByteArray) {
    // Parsing starts at the payload's top-level object. The builder is filled in place and left
    // for the caller to correct and build.
    val deserializer = JsonDeserializer(payload)
    val LENSREVIEWSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LensReviewSummaries"))
    val MILESTONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MilestoneNumber"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val WORKLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LENSREVIEWSUMMARIES_DESCRIPTOR)
        field(MILESTONENUMBER_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(WORKLOADID_DESCRIPTOR)
    }

    // A null index ends the object; unknown fields are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Summaries stay in JSON order and null entries are dropped, so [a, null, b]
                // becomes a two-item list.
                LENSREVIEWSUMMARIES_DESCRIPTOR.index -> builder.lensReviewSummaries = deserializer.deserializeList(LENSREVIEWSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<LensReviewSummary>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped.
                        val el0 = if (nextHasValue()) { deserializeLensReviewSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // MilestoneNumber is the only numeric member here and is read with deserializeInt;
                // every other member is a string or the summary list.
                MILESTONENUMBER_DESCRIPTOR.index -> builder.milestoneNumber = deserializeInt()
                // NextToken is copied as it was read; a repeated key, like any other here, keeps
                // its later value.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                WORKLOADID_DESCRIPTOR.index -> builder.workloadId = deserializeString()
                // The loop ends only when findNextFieldIndex reports the end of the object; keys
                // with no descriptor go to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

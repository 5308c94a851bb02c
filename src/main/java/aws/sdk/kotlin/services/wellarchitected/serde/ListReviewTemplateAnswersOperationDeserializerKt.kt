/*
 * Reads ListReviewTemplateAnswers responses. throwListReviewTemplateAnswersError always throws: it
 * parses the restJson1 error code, builds the matching typed exception or a plain
 * WellArchitectedException, and attaches metadata from the response.
 * deserializeListReviewTemplateAnswersOperationBody fills a caller-owned builder from a success
 * body holding the answer summaries, the lens alias, the template ARN and a NextToken. The error
 * path relies on the payload already having been read, and it puts that payload back on a copied
 * call before any exception reader sees it.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListReviewTemplateAnswersResponse
import aws.sdk.kotlin.services.wellarchitected.model.ReviewTemplateAnswerSummary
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

internal fun throwListReviewTemplateAnswersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read, so it is put back on the response the exception
    // deserializers and the metadata read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // When the error body cannot be parsed, a WellArchitectedException is thrown at once with the
    // parse error as its cause and metadata built with null details, so no code-specific reader is
    // used.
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
    // The thrown exception, whether typed or the fallback, gets its metadata from the wrapped
    // response and the parsed error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListReviewTemplateAnswersOperationBody(builder: ListReviewTemplateAnswersResponse.Builder, payload: ByteArray) {
    // The success payload is read as one JSON object into the given builder, which this function
    // never builds.
    val deserializer = JsonDeserializer(payload)
    val ANSWERSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AnswerSummaries"))
    val LENSALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensAlias"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANSWERSUMMARIES_DESCRIPTOR)
        field(LENSALIAS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TEMPLATEARN_DESCRIPTOR)
    }

    // A null index ends the object; unknown fields are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Answer summaries keep their JSON order; a null element is consumed and left out,
                // so [x, null, y] yields two summaries.
                ANSWERSUMMARIES_DESCRIPTOR.index -> builder.answerSummaries = deserializer.deserializeList(ANSWERSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ReviewTemplateAnswerSummary>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped.
                        val el0 = if (nextHasValue()) { deserializeReviewTemplateAnswerSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // LensAlias, NextToken and TemplateArn are plain strings; when a key appears
                // twice, the later value replaces the earlier one on the builder.
                LENSALIAS_DESCRIPTOR.index -> builder.lensAlias = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TEMPLATEARN_DESCRIPTOR.index -> builder.templateArn = deserializeString()
                // A null index means the object has ended; any other unmatched key has its value
                // skipped so the stream stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

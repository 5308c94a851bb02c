/*
 * Holds the two helpers behind the lens review response deserializer: one turns a failed reply
 * into a thrown exception, the other reads a successful JSON body into the response builder. The
 * error path first parses the code and message from headers and payload, then picks a typed
 * exception by exact code match. The body path walks the top-level JSON object field by field,
 * keeping LensReview and TemplateArn and skipping everything else.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.UpdateReviewTemplateLensReviewResponse
import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwUpdateReviewTemplateLensReviewError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // re-wrap the response
    val wrappedResponse = call.response.withPayload(payload)
    // The wrapped call is the original call with its response rebuilt from payload. Every per-code
    // deserializer and the metadata step receive this call, not the original.
    val wrappedCall = call.copy(response = wrappedResponse)
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself can't be parsed, a generic service exception is thrown with the
        // parse failure as its cause. Its metadata is set with no error details.
        val e = WellArchitectedException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    val errorDetails = details
    // The match is on the exact code string. Any code not listed, such as "FooException", falls to
    // a plain WellArchitectedException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WellArchitectedException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, so typed and generic errors alike
    // carry the response and parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateReviewTemplateLensReviewOperationBody(builder: UpdateReviewTemplateLensReviewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call. Their indexes come from the order they are added
    // to OBJ_DESCRIPTOR, and those indexes are what findNextFieldIndex reports.
    val LENSREVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LensReview"))
    val TEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LENSREVIEW_DESCRIPTOR)
        field(TEMPLATEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested LensReview object is read by a separate function that consumes it
                // from the same deserializer, so the loop resumes at the next top-level field.
                LENSREVIEW_DESCRIPTOR.index -> builder.lensReview = deserializeReviewTemplateLensReviewDocument(deserializer)
                TEMPLATEARN_DESCRIPTOR.index -> builder.templateArn = deserializeString()
                // A null index marks the end of the object. For {"TemplateArn":"t","Extra":1},
                // templateArn becomes "t", Extra is skipped and lensReview stays unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

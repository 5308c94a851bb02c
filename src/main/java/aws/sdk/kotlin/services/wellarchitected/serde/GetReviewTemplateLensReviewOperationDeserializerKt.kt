/*
 * Reads a GetReviewTemplateLensReview reply. An error status is mapped to a typed exception, and a
 * success body is copied into the response builder. The error path parses the error code, picks a
 * matching deserializer, attaches metadata to the result and throws it. The body path loops over
 * JSON keys, storing LensReview and TemplateArn and skipping any others.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.GetReviewTemplateLensReviewResponse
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

internal fun throwGetReviewTemplateLensReviewError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers and the metadata both get this payload-backed copy of the
    // response, not the original.
    val response = call.response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = WellArchitectedException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, response, null)
        throw baseException
    }

    // The copied call carries the payload-backed response to each typed deserializer.
    val wrappedCall = call.copy(response = response)

    // Only the five listed codes get typed exceptions. Any other code, or none, yields a generic
    // WellArchitectedException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" ->ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" ->AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" ->InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" ->ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" ->ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WellArchitectedException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeGetReviewTemplateLensReviewOperationBody(builder: GetReviewTemplateLensReviewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val LENSREVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LensReview"))
    val TEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LENSREVIEW_DESCRIPTOR)
        field(TEMPLATEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object.
        // Unmatched keys are passed over by skipValue.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // LensReview is a nested structure, so deserializeReviewTemplateLensReviewDocument
                // reads it from the same deserializer at its current position.
                LENSREVIEW_DESCRIPTOR.index -> builder.lensReview = deserializeReviewTemplateLensReviewDocument(deserializer)
                TEMPLATEARN_DESCRIPTOR.index -> builder.templateArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Handles the two outcomes of an UpdateReviewTemplate HTTP response. On error,
 * throwUpdateReviewTemplateError parses the error code and message from the headers and payload,
 * picks the exception deserializer for that code, attaches error metadata and throws. A payload
 * that cannot be parsed as a restJson1 error becomes a WellArchitectedException wrapping the parse
 * failure. On success, deserializeUpdateReviewTemplateOperationBody reads the ReviewTemplate
 * member of the JSON body into the response builder through deserializeReviewTemplateDocument.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.UpdateReviewTemplateResponse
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

/**
 * Returns Nothing, so every path throws; payload may be null and is passed unchanged to each
 * exception deserializer.
 */
internal fun throwUpdateReviewTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read, so it is put back on the response the exception
    // deserializers and the metadata read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The parse failure is kept as the cause, and metadata is set with null error details
        // because no code or message was recovered.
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
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WellArchitectedException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic one, using the
    // rebuilt response and the parsed details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Fills the caller's builder in place rather than returning a value; payload must hold the full
 * JSON body.
 */
internal fun deserializeUpdateReviewTemplateOperationBody(builder: UpdateReviewTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REVIEWTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReviewTemplate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REVIEWTEMPLATE_DESCRIPTOR)
    }

    // A null index ends the object; unknown fields are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REVIEWTEMPLATE_DESCRIPTOR.index -> builder.reviewTemplate = deserializeReviewTemplateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Reads a GetReviewTemplateAnswer reply in two ways: it turns an error body into a typed
 * exception, or it fills the response builder from a JSON body. On the error path, the code and
 * message are parsed from the headers and payload. A deserializer is then chosen for that code,
 * error metadata is attached, and the exception is thrown. On the success path, the JSON object is
 * walked one key at a time, and only the three known fields are copied into the builder.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.GetReviewTemplateAnswerResponse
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

internal fun throwGetReviewTemplateAnswerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes that were already read. This copy, not the
    // original, is what the per-code deserializers and the metadata receive.
    val response = call.response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = WellArchitectedException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, response, null)
        throw baseException
    }

    val wrappedCall = call.copy(response = response)

    // Any code not listed here, including a missing one, falls to a generic
    // WellArchitectedException built from the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" ->ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" ->AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" ->InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" ->ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" ->ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WellArchitectedException(errorDetails.message)
    }
    // Metadata is attached the same way to both typed and generic exceptions before the throw.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeGetReviewTemplateAnswerOperationBody(builder: GetReviewTemplateAnswerResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ANSWER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Answer"))
    val LENSALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensAlias"))
    val TEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANSWER_DESCRIPTOR)
        field(LENSALIAS_DESCRIPTOR)
        field(TEMPLATEARN_DESCRIPTOR)
    }

    // Unknown keys are read past with skipValue, and a null from findNextFieldIndex marks the end
    // of the object and breaks the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested Answer object is read by deserializeReviewTemplateAnswerDocument from
                // the same deserializer, continuing at its current position.
                ANSWER_DESCRIPTOR.index -> builder.answer = deserializeReviewTemplateAnswerDocument(deserializer)
                LENSALIAS_DESCRIPTOR.index -> builder.lensAlias = deserializeString()
                TEMPLATEARN_DESCRIPTOR.index -> builder.templateArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns a ListTemplateShares HTTP response into either a thrown service exception or a filled
 * response builder. The error path parses the restJson1 error code and message, picks an exception
 * deserializer for that code and attaches error metadata before throwing. The success path walks
 * the JSON object once, matching each key to a field descriptor and writing nextToken, templateArn
 * and the share summary list into the caller's builder. Both functions expect the payload bytes to
 * have been read already by the operation deserializer that calls them.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListTemplateSharesResponse
import aws.sdk.kotlin.services.wellarchitected.model.TemplateShareSummary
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

/**
 * The Nothing return type means every path ends in a throw, so a caller can use it directly inside
 * a status check.
 */
internal fun throwListTemplateSharesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes were already read, so the response is rebuilt around them and the call
    // copied, letting the per-code deserializers and the metadata step read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(err: Exception) {
        // If the error body itself cannot be parsed, a generic service exception is thrown with
        // the parse failure as its cause and no error details attached.
        val cause = WellArchitectedException("Failed to parse response as 'restJson1' error", err)
        setAseErrorMetadata(cause, wrappedCall.response, errorDetails = null)
        throw cause
    }

    // Example: code ResourceNotFoundException builds that specific exception from the body, while
    // a code outside these five, or no code at all, falls back to the base exception carrying only
    // the parsed message.
    val ex: WellArchitectedException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WellArchitectedException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so every type, the fallback included,
    // carries the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeListTemplateSharesOperationBody(builder: ListTemplateSharesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateArn"))
    val TEMPLATESHARESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TemplateShareSummaries"))
    // Registering the fields gives each descriptor the index that findNextFieldIndex reports when
    // it meets that JSON key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TEMPLATEARN_DESCRIPTOR)
        field(TEMPLATESHARESUMMARIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read in whatever order they appear until the object ends, and unrecognised keys
        // are skipped so extra fields do not fail the parse.
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TEMPLATEARN_DESCRIPTOR.index -> builder.templateArn = deserializeString()
                TEMPLATESHARESUMMARIES_DESCRIPTOR.index -> builder.templateShareSummaries = deserializer.deserializeList(TEMPLATESHARESUMMARIES_DESCRIPTOR) {
                            val col0 = mutableListOf<TemplateShareSummary>()
                            while (hasNextElement()) {
                                // JSON null entries are consumed and dropped, so an array like [a,
                                // null, b] yields a two-element list.
                                val el0 = if (nextHasValue()) {
                                    deserializeTemplateShareSummaryDocument(deserializer)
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

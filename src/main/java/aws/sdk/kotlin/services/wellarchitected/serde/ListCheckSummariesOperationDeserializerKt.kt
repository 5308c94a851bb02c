/*
 * Turns a ListCheckSummaries HTTP response into Kotlin objects, one function for error responses
 * and one for success bodies. throwListCheckSummariesError parses the restJson1 error code from
 * the headers and payload. It then picks a per-code exception deserializer, or falls back to a
 * generic WellArchitectedException, attaches error metadata and throws.
 * deserializeListCheckSummariesOperationBody walks the top-level JSON object and fills a
 * ListCheckSummariesResponse.Builder. The two functions share no state.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CheckSummary
import aws.sdk.kotlin.services.wellarchitected.model.ListCheckSummariesResponse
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

internal fun throwListCheckSummariesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to the response, and a copy of the call carries that
    // response, so the per-code deserializers below receive a call whose response holds the same
    // bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, the cause is wrapped and the metadata is
    // set from the response alone, with null error details.
    val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val exception = WellArchitectedException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(exception, wrappedCall.response, errorDetails = null)
            throw exception
        }

    // Codes are matched by exact string, and any other code falls to the else branch, which leaves
    // deserializer null.
    val deserializer = when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer()
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
            "InternalServerException" -> InternalServerExceptionDeserializer()
            "ValidationException" -> ValidationExceptionDeserializer()
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
            else -> null
        }

    val exception = when {
            deserializer != null -> deserializer.deserialize(context, wrappedCall, payload)
            else -> WellArchitectedException(errorDetails.message)
        }

    // Metadata is attached here on every parsed-error path, whether the exception came from a
    // per-code deserializer or is the generic fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Only the keys present in the payload assign builder fields, and any other builder field is left
 * as it was.
 */
internal fun deserializeListCheckSummariesOperationBody(builder: ListCheckSummariesResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val CHECKSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CheckSummaries"))
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

        // Registering each descriptor with field() ties it to the index that findNextFieldIndex
        // reports when its JSON key is met.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(CHECKSUMMARIES_DESCRIPTOR)
                field(NEXTTOKEN_DESCRIPTOR)
            }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // The loop reads keys until findNextFieldIndex returns null at the end of the object.
            // Unknown keys are passed over by skipValue instead of failing the parse.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    CHECKSUMMARIES_DESCRIPTOR.index -> builder.checkSummaries =(deserializer.deserializeList(CHECKSUMMARIES_DESCRIPTOR) {
                            val col0 = mutableListOf<CheckSummary>()
                            while (hasNextElement()) {
                                // JSON null elements are consumed and dropped, so an array of [a,
                                // null, b] yields a list of two summaries.
                                val el0 = if (nextHasValue()) {
                                        deserializeCheckSummaryDocument(deserializer)
                                    } else {
                                        deserializeNull()
                                        continue
                                    }
                                col0.add(el0)
                            }
                            col0
                    })
                    // The token is stored as is, and a caller can pass it as the nextToken of the
                    // next ListCheckSummariesRequest.
                    NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }

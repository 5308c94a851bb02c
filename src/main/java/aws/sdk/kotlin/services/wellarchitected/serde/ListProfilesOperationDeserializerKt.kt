/*
 * Handles the error path and the success body for ListProfiles. throwListProfilesError reads the
 * restJson1 error code from the headers and payload, picks a modeled exception for that code,
 * attaches error metadata and throws it. Codes it does not list fall back to
 * WellArchitectedException. deserializeListProfilesOperationBody walks the JSON object field by
 * field, fills the builder's next token and profile summary list, and skips anything else.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListProfilesResponse
import aws.sdk.kotlin.services.wellarchitected.model.ProfileSummary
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
 * The Nothing return type lets callers treat a call to this function as the end of their control
 * flow.
 */
internal fun throwListProfilesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The payload bytes are reattached to a copied call. This way every per-code deserializer and
    // the metadata read the same bytes that were used to find the error code.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When headers or body cannot be parsed as an error, the cause is wrapped in a generic
        // exception. Metadata is set with null details because none were parsed.
        throw WellArchitectedException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Matching is exact on the code string. For example, "ThrottlingException" selects
    // ThrottlingExceptionDeserializer, while any code not listed, such as a new service error,
    // takes the else branch.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            val ex = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InternalServerException" -> {
            val ex = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ThrottlingException" -> {
            val ex = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ValidationException" -> {
            val ex = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = WellArchitectedException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}

internal fun deserializeListProfilesOperationBody(builder: ListProfilesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PROFILESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProfileSummaries"))
    // Each descriptor's index, which the when below matches on, comes from the order it is
    // registered here: NextToken first, then ProfileSummaries.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PROFILESUMMARIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null at the end of the object, which exits the loop.
            // Unknown keys reach skipValue, so extra fields in a response do not break parsing.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // If the key appears twice, the later list replaces the earlier one.
                PROFILESUMMARIES_DESCRIPTOR.index -> builder.profileSummaries = deserializer.deserializeList(PROFILESUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ProfileSummary>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed and dropped. For example, [a, null, b]
                        // yields a two-item list.
                        val el0 = if (nextHasValue()) {
                            deserializeProfileSummaryDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Converts a failed UpgradeLensReview response into a thrown exception. It parses the restJson1
 * error code and message, then chooses one of seven code-specific deserializers. For an unknown
 * code it uses a base WellArchitectedException. Error metadata is attached before every throw.
 */
@file:JvmName("UpgradeLensReviewOperationDeserializerKt")

package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpgradeLensReviewError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The copy carries the payload bytes, which the code-specific deserializers and the metadata
    // step read.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val exception = WellArchitectedException("Failed to parse response as 'restJson1' error", e)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Beyond the codes handled for UpdateWorkloadShare, ServiceQuotaExceededException has its own
    // deserializer here. Unmatched codes keep only the message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WellArchitectedException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedCall.response, errorDetails)
    throw exception
}

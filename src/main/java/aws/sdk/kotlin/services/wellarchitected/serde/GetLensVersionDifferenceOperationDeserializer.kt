/*
 * Turns an HTTP response for the lens version difference call into a
 * GetLensVersionDifferenceResponse, or into a thrown exception. deserialize checks the status
 * first. Failures go to throwGetLensVersionDifferenceError, which reads the restJson1 error code
 * and picks a typed exception deserializer. Successes pass the raw JSON bytes to
 * deserializeGetLensVersionDifferenceOperationBody, which sets only the builder fields it finds
 * before correctErrors and build run.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.GetLensVersionDifferenceResponse
import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetLensVersionDifferenceOperationDeserializer : HttpDeserializer.NonStreaming<GetLensVersionDifferenceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLensVersionDifferenceResponse {
        // The error helper returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwGetLensVersionDifferenceError(context, call, payload)

        val builder = GetLensVersionDifferenceResponse.Builder()
        // A null payload skips parsing, and the response is built from an empty builder.
        if (payload != null) {
            deserializeGetLensVersionDifferenceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetLensVersionDifferenceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Pairs the response with the payload bytes and copies the call around it, so the typed error
    // deserializers and the metadata step get a response that carries this body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, a generic WellArchitectedException is
    // thrown. Its cause is the parse failure, and its metadata has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseMessage = "Failed to parse response as 'restJson1' error"
        val e = WellArchitectedException(baseMessage, ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Each known error code maps to its own exception deserializer, and any other or missing code
    // yields null.
    val deserializer = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }
    // A null deserializer falls back to the base exception, which carries only the parsed message.
    val e = when (deserializer) {
        null -> WellArchitectedException(errorDetails.message)
        else -> deserializer.deserialize(context, wrappedCall, payload)
    }
    // Attaches the response and parsed error details to whichever exception was made, typed or
    // generic, before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetLensVersionDifferenceOperationBody(builder: GetLensVersionDifferenceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BASELENSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaseLensVersion"))
    val LATESTLENSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LatestLensVersion"))
    val LENSALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensAlias"))
    val LENSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    val TARGETLENSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetLensVersion"))
    val VERSIONDIFFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VersionDifferences"))
    // Registering the six descriptors here lets findNextFieldIndex report a JSON key as one of
    // their indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASELENSVERSION_DESCRIPTOR)
        field(LATESTLENSVERSION_DESCRIPTOR)
        field(LENSALIAS_DESCRIPTOR)
        field(LENSARN_DESCRIPTOR)
        field(TARGETLENSVERSION_DESCRIPTOR)
        field(VERSIONDIFFERENCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys in any order until findNextFieldIndex returns null at the end of the object.
        // Keys not described here are skipped, so extra fields do not fail the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BASELENSVERSION_DESCRIPTOR.index -> builder.baseLensVersion = deserializeString()
                LATESTLENSVERSION_DESCRIPTOR.index -> builder.latestLensVersion = deserializeString()
                LENSALIAS_DESCRIPTOR.index -> builder.lensAlias = deserializeString()
                LENSARN_DESCRIPTOR.index -> builder.lensArn = deserializeString()
                TARGETLENSVERSION_DESCRIPTOR.index -> builder.targetLensVersion = deserializeString()
                // VersionDifferences is a nested object, read by its own document deserializer
                // from the same JsonDeserializer.
                VERSIONDIFFERENCES_DESCRIPTOR.index -> builder.versionDifferences = deserializeVersionDifferencesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Builds the JSON request body for an UpgradeLensReview call from an UpgradeLensReviewRequest and
 * the execution context. Field descriptors are created on each call and registered on an object
 * descriptor. They are then used to write one JSON object, whose bytes are returned.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.UpgradeLensReviewRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpgradeLensReviewOperationBody(context: ExecutionContext, input: UpgradeLensReviewRequest): ByteArray {
    val serializer = JsonSerializer()
    // workloadId and lensAlias travel in the path.
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val MILESTONENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MilestoneName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(MILESTONENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ClientRequestToken is always written: the caller's, or a fresh one from the context's provider.
        field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken ?: context.idempotencyTokenProvider.generateToken())
        // A null milestoneName leaves the key out entirely rather than writing a JSON null, so a
        // request with no milestone name yields an object holding only ClientRequestToken.
        input.milestoneName?.let { field(MILESTONENAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

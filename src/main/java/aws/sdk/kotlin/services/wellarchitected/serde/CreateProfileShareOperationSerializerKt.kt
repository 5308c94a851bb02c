/*
 * Writes the CreateProfileShare request body as a JSON object with ClientRequestToken and, when
 * set, SharedWith.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CreateProfileShareRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateProfileShareOperationBody(context: ExecutionContext, input: CreateProfileShareRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val SHAREDWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedWith"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(SHAREDWITH_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // When the caller gives no token, a fresh one comes from the context's
        // idempotencyTokenProvider, so the field is always written. Each call without a token
        // produces a new one.
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // A null sharedWith is left out, so input {token "t", sharedWith null} gives
        // {"ClientRequestToken":"t"}.
        input.sharedWith?.let { field(SHAREDWITH_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}

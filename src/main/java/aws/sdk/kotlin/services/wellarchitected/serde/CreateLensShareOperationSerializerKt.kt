/*
 * Builds the lens-share request body as a JSON object with ClientRequestToken and SharedWith keys.
 * The descriptors are made on every call and registered in the object descriptor before
 * beginStruct opens the object. endStruct must close the object before toByteArray reads the
 * bytes.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CreateLensShareRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateLensShareOperationBody(context: ExecutionContext, input: CreateLensShareRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val SHAREDWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedWith"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(SHAREDWITH_DESCRIPTOR)
    }
    val objFieldWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    if (input.clientRequestToken != null) {
        objFieldWriter.field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken)
    } else {
        // Without a caller token, the context's idempotency provider supplies one, so every body
        // carries ClientRequestToken. For example, with both fields null the body is still
        // {"ClientRequestToken":"<generated>"}.
        objFieldWriter.field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
    }
    // A null sharedWith leaves the key out instead of writing JSON null.
    input.sharedWith?.let { objFieldWriter.field(SHAREDWITH_DESCRIPTOR, it) }
    objFieldWriter.endStruct()
    return serializer.toByteArray()
}

/*
 * Writes the JSON body for creating a workload share. Three field descriptors name the JSON keys
 * ClientRequestToken, PermissionType and SharedWith, and they are grouped into one object
 * descriptor. serializeStruct then writes each field the request carries. The descriptors are
 * rebuilt on every call, and the resulting bytes go back to CreateWorkloadShareOperationSerializer
 * to wrap as the request body.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CreateWorkloadShareRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateWorkloadShareOperationBody(context: ExecutionContext, input: CreateWorkloadShareRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    // PermissionType is declared with the enum kind and is written below from its value property,
    // not from the enum object itself.
    val PERMISSIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PermissionType"))
    val SHAREDWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedWith"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(PERMISSIONTYPE_DESCRIPTOR)
        field(SHAREDWITH_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Falls back to a generated idempotency token when the caller supplied none
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.permissionType?.let { field(PERMISSIONTYPE_DESCRIPTOR, it.value) }
        // A null permissionType or sharedWith is left out of the JSON object entirely. Only the
        // ClientRequestToken key is written on every call.
        input.sharedWith?.let { field(SHAREDWITH_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

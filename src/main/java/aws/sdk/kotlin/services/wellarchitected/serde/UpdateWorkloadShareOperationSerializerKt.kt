/*
 * Writes the JSON body for an UpdateWorkloadShare request. Only PermissionType goes into the body,
 * because the IDs travel in the URL path.
 */
@file:JvmName("UpdateWorkloadShareOperationSerializerKt")

package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.UpdateWorkloadShareRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateWorkloadShareOperationBody(context: ExecutionContext, input: UpdateWorkloadShareRequest): ByteArray {
    val serializer = JsonSerializer()
    // The enum is written under the PermissionType key as a string, using its value property.
    val PERMISSIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PermissionType"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERMISSIONTYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When permissionType is null the key is left out, giving an object with no fields rather
        // than a JSON null.
        input.permissionType?.let { field(PERMISSIONTYPE_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}

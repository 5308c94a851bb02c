/*
 * Maps a JSON WorkloadShare object onto a WorkloadShare model through its builder. Seven known
 * keys are matched by descriptor index. PermissionType and Status go through their enums'
 * fromValue, and the other five are kept as raw strings. Anything else is skipped before the
 * object closes and the builder is corrected and built.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.PermissionType
import aws.sdk.kotlin.services.wellarchitected.model.ShareStatus
import aws.sdk.kotlin.services.wellarchitected.model.WorkloadShare
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWorkloadShareDocument(deserializer: Deserializer): WorkloadShare {
    val builder = WorkloadShare.Builder()
    val PERMISSIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PermissionType"))
    val SHAREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShareId"))
    val SHAREDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedBy"))
    val SHAREDWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedWith"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val WORKLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadId"))
    val WORKLOADNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadName"))
    // Registration order fixes the indexes, from PermissionType at 0 through WorkloadName at 6.
    // Reordering these calls changes the numbers but not the matching, because the when compares
    // against each descriptor's own index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERMISSIONTYPE_DESCRIPTOR)
        field(SHAREID_DESCRIPTOR)
        field(SHAREDBY_DESCRIPTOR)
        field(SHAREDWITH_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(WORKLOADID_DESCRIPTOR)
        field(WORKLOADNAME_DESCRIPTOR)
    }

    // Keys may arrive in any order, since each one is dispatched on its own index.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // PermissionType arrives as a string and becomes a PermissionType through
                // fromValue; values other than READONLY and CONTRIBUTOR become SdkUnknown.
                PERMISSIONTYPE_DESCRIPTOR.index -> builder.permissionType = PermissionType.fromValue(deserializeString())
                // ShareId, SharedWith, WorkloadId and WorkloadName are copied as given, with no
                // format checks in this function.
                SHAREID_DESCRIPTOR.index -> builder.shareId = deserializeString()
                // SharedBy is read here but has no counterpart in WorkloadShareSummary.
                SHAREDBY_DESCRIPTOR.index -> builder.sharedBy = deserializeString()
                SHAREDWITH_DESCRIPTOR.index -> builder.sharedWith = deserializeString()
                // Status is mapped with ShareStatus.fromValue, so "PENDING" becomes
                // ShareStatus.Pending.
                STATUS_DESCRIPTOR.index -> builder.status = ShareStatus.fromValue(deserializeString())
                WORKLOADID_DESCRIPTOR.index -> builder.workloadId = deserializeString()
                WORKLOADNAME_DESCRIPTOR.index -> builder.workloadName = deserializeString()
                // Reaching null ends the loop once the object closes. The model is then built from
                // whatever subset of the seven keys appeared.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a WorkloadShareSummary object, a smaller share view than WorkloadShare: it has
 * StatusMessage but no SharedBy, WorkloadId or WorkloadName. The loop matches five descriptor
 * indexes, converts PermissionType and Status with fromValue, keeps the rest as strings, and skips
 * unknown keys.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.PermissionType
import aws.sdk.kotlin.services.wellarchitected.model.ShareStatus
import aws.sdk.kotlin.services.wellarchitected.model.WorkloadShareSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWorkloadShareSummaryDocument(deserializer: Deserializer): WorkloadShareSummary {
    val builder = WorkloadShareSummary.Builder()
    val PERMISSIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PermissionType"))
    val SHAREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShareId"))
    val SHAREDWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedWith"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERMISSIONTYPE_DESCRIPTOR)
        field(SHAREID_DESCRIPTOR)
        field(SHAREDWITH_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // PermissionType is mapped by PermissionType.fromValue; "READONLY" gives Readonly
                // and an unlisted value is kept in SdkUnknown.
                PERMISSIONTYPE_DESCRIPTOR.index -> builder.permissionType = PermissionType.fromValue(deserializeString())
                // ShareId and SharedWith stay as unvalidated strings.
                SHAREID_DESCRIPTOR.index -> builder.shareId = deserializeString()
                SHAREDWITH_DESCRIPTOR.index -> builder.sharedWith = deserializeString()
                // Status is converted only after the JSON string is read, so a non-string Status
                // fails in deserializeString rather than in ShareStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ShareStatus.fromValue(deserializeString())
                // StatusMessage is free text read as a string; it is set even when Status is
                // missing.
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // The null case is the loop's normal exit. An unregistered key such as SharedBy,
                // if present, is skipped by the else branch instead.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied before build, as in the other document readers in this package.
    builder.correctErrors()
    return builder.build()
}

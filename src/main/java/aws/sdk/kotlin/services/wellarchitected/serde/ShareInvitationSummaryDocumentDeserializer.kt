/*
 * Reads one JSON object into a ShareInvitationSummary. Each known member name gets a field
 * descriptor, and all of them are registered in one object descriptor. A struct loop then matches
 * each incoming field's index to the builder property it fills. PermissionType and
 * ShareResourceType arrive as strings and are converted through their enum types' fromValue.
 * Members absent from the input leave their builder property unset, and unknown members are
 * skipped, so the result holds only what the document supplied.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.PermissionType
import aws.sdk.kotlin.services.wellarchitected.model.ShareInvitationSummary
import aws.sdk.kotlin.services.wellarchitected.model.ShareResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the next value in the deserializer to be the summary object, which deserializeStruct
 * opens. The descriptors are rebuilt on every call, so nothing is shared between calls.
 */
internal fun deserializeShareInvitationSummaryDocument(deserializer: Deserializer): ShareInvitationSummary {
    val builder = ShareInvitationSummary.Builder()
    val lensArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    val lensNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensName"))
    val permissionTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PermissionType"))
    val profileArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileArn"))
    val profileNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileName"))
    val shareInvitationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShareInvitationId"))
    val shareResourceTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ShareResourceType"))
    val sharedByDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedBy"))
    val sharedWithDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedWith"))
    val templateArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateArn"))
    val templateNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val workloadIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadId"))
    val workloadNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadName"))
    // The when branches compare against the indexes these descriptors carry within objDescriptor,
    // so each descriptor used below needs to be registered here.
    val objDescriptor = SdkObjectDescriptor.build {
        field(lensArnDescriptor)
        field(lensNameDescriptor)
        field(permissionTypeDescriptor)
        field(profileArnDescriptor)
        field(profileNameDescriptor)
        field(shareInvitationIdDescriptor)
        field(shareResourceTypeDescriptor)
        field(sharedByDescriptor)
        field(sharedWithDescriptor)
        field(templateArnDescriptor)
        field(templateNameDescriptor)
        field(workloadIdDescriptor)
        field(workloadNameDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // If a member name appears twice, the later value overwrites the earlier one in the
        // builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                lensArnDescriptor.index -> builder.lensArn = deserializeString()
                lensNameDescriptor.index -> builder.lensName = deserializeString()
                // Enum members are JSON strings, so the text is read first and then mapped through
                // PermissionType.fromValue.
                permissionTypeDescriptor.index -> builder.permissionType = deserializeString().let { PermissionType.fromValue(it) }
                profileArnDescriptor.index -> builder.profileArn = deserializeString()
                profileNameDescriptor.index -> builder.profileName = deserializeString()
                shareInvitationIdDescriptor.index -> builder.shareInvitationId = deserializeString()
                shareResourceTypeDescriptor.index -> builder.shareResourceType = deserializeString().let { ShareResourceType.fromValue(it) }
                sharedByDescriptor.index -> builder.sharedBy = deserializeString()
                sharedWithDescriptor.index -> builder.sharedWith = deserializeString()
                templateArnDescriptor.index -> builder.templateArn = deserializeString()
                templateNameDescriptor.index -> builder.templateName = deserializeString()
                workloadIdDescriptor.index -> builder.workloadId = deserializeString()
                workloadNameDescriptor.index -> builder.workloadName = deserializeString()
                // A null index marks the end of the object and leaves the loop. Any other
                // unmatched index falls to skipValue, so the reader moves past that value and
                // stays aligned for the next field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field has been read and before build, so it sees the final
    // builder state.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one ShareInvitation object from a Deserializer passed in by the caller and returns the
 * built model. Seven JSON member names are matched to builder properties, unknown members are
 * skipped, and correctErrors runs once the object has been read and before build.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ShareInvitation
import aws.sdk.kotlin.services.wellarchitected.model.ShareResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeShareInvitationDocument(deserializer: Deserializer): ShareInvitation {
    val builder = ShareInvitation.Builder()
    val LENSALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensAlias"))
    val LENSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    val PROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileArn"))
    val SHAREINVITATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShareInvitationId"))
    // This member is declared as SerialKind.Enum, but its value is read as a string and then
    // converted.
    val SHARERESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ShareResourceType"))
    val TEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateArn"))
    val WORKLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LENSALIAS_DESCRIPTOR)
        field(LENSARN_DESCRIPTOR)
        field(PROFILEARN_DESCRIPTOR)
        field(SHAREINVITATIONID_DESCRIPTOR)
        field(SHARERESOURCETYPE_DESCRIPTOR)
        field(TEMPLATEARN_DESCRIPTOR)
        field(WORKLOADID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members may arrive in any order. A member that is absent leaves its builder property
            // unset, and a member that repeats overwrites the earlier value.
            when (findNextFieldIndex()) {
                LENSALIAS_DESCRIPTOR.index -> builder.lensAlias = deserializeString()
                LENSARN_DESCRIPTOR.index -> builder.lensArn = deserializeString()
                PROFILEARN_DESCRIPTOR.index -> builder.profileArn = deserializeString()
                SHAREINVITATIONID_DESCRIPTOR.index -> builder.shareInvitationId = deserializeString()
                // The raw string is handed to ShareResourceType.fromValue, which produces the
                // value stored on the builder.
                SHARERESOURCETYPE_DESCRIPTOR.index -> builder.shareResourceType = deserializeString().let { ShareResourceType.fromValue(it) }
                TEMPLATEARN_DESCRIPTOR.index -> builder.templateArn = deserializeString()
                WORKLOADID_DESCRIPTOR.index -> builder.workloadId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs inside the struct block but after the loop has read every member, so
        // it sees all fields before build is called.
        builder.correctErrors()
    }

    return builder.build()
}

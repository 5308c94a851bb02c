/*
 * Reads a JSON object into a WorkloadJiraConfigurationOutput by scanning its keys and setting the
 * matching builder properties. Two keys hold enum strings converted through fromValue, and two are
 * plain strings copied as read. It parses the same three names that the input serializer writes,
 * plus StatusMessage, which appears only on this output side. Keys it does not know are skipped,
 * and the builder is finished once the object ends.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.IssueManagementType
import aws.sdk.kotlin.services.wellarchitected.model.WorkloadIssueManagementStatus
import aws.sdk.kotlin.services.wellarchitected.model.WorkloadJiraConfigurationOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWorkloadJiraConfigurationOutputDocument(deserializer: Deserializer): WorkloadJiraConfigurationOutput {
    val builder = WorkloadJiraConfigurationOutput.Builder()
    val ISSUEMANAGEMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IssueManagementStatus"))
    val ISSUEMANAGEMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IssueManagementType"))
    val JIRAPROJECTKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JiraProjectKey"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    // Building the object descriptor ties each JSON name to the descriptor index that the when
    // branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISSUEMANAGEMENTSTATUS_DESCRIPTOR)
        field(ISSUEMANAGEMENTTYPE_DESCRIPTOR)
        field(JIRAPROJECTKEY_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ISSUEMANAGEMENTSTATUS_DESCRIPTOR.index -> builder.issueManagementStatus = WorkloadIssueManagementStatus.fromValue(deserializeString())
                ISSUEMANAGEMENTTYPE_DESCRIPTOR.index -> builder.issueManagementType = IssueManagementType.fromValue(deserializeString())
                JIRAPROJECTKEY_DESCRIPTOR.index -> builder.jiraProjectKey = deserializeString()
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // The end of the object returns null and stops the loop; unknown keys fall through
                // to skipValue, so extra fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

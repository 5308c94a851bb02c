/*
 * Writes a WorkloadJiraConfigurationInput as a JSON object with up to three keys: two enums,
 * emitted as their value strings, and the project key as a plain string. Any property that is null
 * is left out of the object rather than written as null.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.WorkloadJiraConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWorkloadJiraConfigurationInputDocument(serializer: Serializer, input: WorkloadJiraConfigurationInput) {
    val ISSUEMANAGEMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IssueManagementStatus"))
    val ISSUEMANAGEMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IssueManagementType"))
    val JIRAPROJECTKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JiraProjectKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISSUEMANAGEMENTSTATUS_DESCRIPTOR)
        field(ISSUEMANAGEMENTTYPE_DESCRIPTOR)
        field(JIRAPROJECTKEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.issueManagementStatus?.let { field(ISSUEMANAGEMENTSTATUS_DESCRIPTOR, it.value) }
        input.issueManagementType?.let { field(ISSUEMANAGEMENTTYPE_DESCRIPTOR, it.value) }
        // Unlike the two enums above, the project key is already a String and goes out unchanged;
        // an empty string is still written because only null is filtered.
        input.jiraProjectKey?.let { field(JIRAPROJECTKEY_DESCRIPTOR, it) }
    }
}

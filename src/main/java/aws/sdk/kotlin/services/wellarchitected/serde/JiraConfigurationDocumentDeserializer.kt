/*
 * Reads a Jira configuration JSON object, which holds an issue URL and a last-sync time, into a
 * JiraConfiguration that is built after the whole object is consumed. The improvement summary
 * reader calls it with the shared deserializer, so it reads up to the end of its own object and no
 * further.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.JiraConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeJiraConfigurationDocument(deserializer: Deserializer): JiraConfiguration {
    val builder = JiraConfiguration.Builder()
    val jiraIssueUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JiraIssueUrl"))
    val lastSyncedTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastSyncedTime"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(jiraIssueUrlDescriptor)
        field(lastSyncedTimeDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // Unknown keys are skipped, and a repeated key overwrites the earlier value.
            when(findNextFieldIndex()) {
                jiraIssueUrlDescriptor.index -> builder.jiraIssueUrl = deserializeString()
                // The time is read as epoch seconds, so a value of 60 becomes one minute past the
                // Unix epoch.
                lastSyncedTimeDescriptor.index -> builder.lastSyncedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one AnswerSummary JSON object from the shared deserializer stream into an AnswerSummary.
 * Each known key is matched by descriptor index and its value is read at once. Nested objects and
 * list entries are passed to their own document readers on the same deserializer, so each of those
 * readers must consume exactly its own value before this loop asks for the next key. Unknown keys
 * are skipped, and keys absent from the payload leave their builder member null. The loop ends
 * when findNextFieldIndex returns null at the object's close.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.AnswerSummary
import aws.sdk.kotlin.services.wellarchitected.model.Choice
import aws.sdk.kotlin.services.wellarchitected.model.ChoiceAnswerSummary
import aws.sdk.kotlin.services.wellarchitected.model.JiraConfiguration
import aws.sdk.kotlin.services.wellarchitected.model.Risk
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAnswerSummaryDocument(deserializer: Deserializer): AnswerSummary {
    val builder = AnswerSummary.Builder()
    val CHOICEANSWERSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ChoiceAnswerSummaries"))
    val CHOICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Choices"))
    val ISAPPLICABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsApplicable"))
    val JIRACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JiraConfiguration"))
    val PILLARID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarId"))
    val QUESTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionId"))
    val QUESTIONTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionTitle"))
    val RISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Risk"))
    val SELECTEDCHOICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SelectedChoices"))
    // Only keys registered here get an index from findNextFieldIndex. Any other key reaches the
    // else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHOICEANSWERSUMMARIES_DESCRIPTOR)
        field(CHOICES_DESCRIPTOR)
        field(ISAPPLICABLE_DESCRIPTOR)
        field(JIRACONFIGURATION_DESCRIPTOR)
        field(PILLARID_DESCRIPTOR)
        field(QUESTIONID_DESCRIPTOR)
        field(QUESTIONTITLE_DESCRIPTOR)
        field(RISK_DESCRIPTOR)
        field(SELECTEDCHOICES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A new list is built each time its key is met, so a repeated
                // ChoiceAnswerSummaries key replaces the earlier list rather than adding to it. A
                // null entry is read and dropped, so [x, null, y] yields two summaries.
                CHOICEANSWERSUMMARIES_DESCRIPTOR.index -> builder.choiceAnswerSummaries = deserializer.deserializeList(CHOICEANSWERSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ChoiceAnswerSummary>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeChoiceAnswerSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Choices entries are full Choice documents with their own nested resources, while
                // SelectedChoices below holds only id strings.
                CHOICES_DESCRIPTOR.index -> builder.choices = deserializer.deserializeList(CHOICES_DESCRIPTOR) {
                    val col0 = mutableListOf<Choice>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeChoiceDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // IsApplicable must be a JSON boolean. It stays null, not false, when the key is
                // absent.
                ISAPPLICABLE_DESCRIPTOR.index -> builder.isApplicable = deserializeBoolean()
                // JiraConfiguration is a nested object; its reader is handed the same deserializer
                // and continues on the same stream.
                JIRACONFIGURATION_DESCRIPTOR.index -> builder.jiraConfiguration = deserializeJiraConfigurationDocument(deserializer)
                // PillarId, QuestionId and QuestionTitle are stored as the strings received.
                PILLARID_DESCRIPTOR.index -> builder.pillarId = deserializeString()
                QUESTIONID_DESCRIPTOR.index -> builder.questionId = deserializeString()
                QUESTIONTITLE_DESCRIPTOR.index -> builder.questionTitle = deserializeString()
                // Risk arrives as a string and becomes a Risk through fromValue; a value it does
                // not know becomes Risk.SdkUnknown rather than failing.
                RISK_DESCRIPTOR.index -> builder.risk = Risk.fromValue(deserializeString())
                SELECTEDCHOICES_DESCRIPTOR.index -> builder.selectedChoices = deserializer.deserializeList(SELECTEDCHOICES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // SelectedChoices holds plain choice id strings; a null element is
                        // consumed and left out.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after the whole object has been consumed, so it sees every
    // member that was read.
    builder.correctErrors()
    return builder.build()
}

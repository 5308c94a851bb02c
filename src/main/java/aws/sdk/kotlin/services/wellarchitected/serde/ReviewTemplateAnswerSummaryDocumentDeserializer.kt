/*
 * Reads one ReviewTemplateAnswerSummary JSON object into its model, using the same
 * descriptor-and-index loop as the full answer reader but with seven members. Scalars such as
 * IsApplicable, PillarId and the question fields are read in place. ChoiceAnswerSummaries, Choices
 * and SelectedChoices are gathered element by element into mutable lists. Nested summaries and
 * choices are read by deserializeChoiceAnswerSummaryDocument and deserializeChoiceDocument from
 * the same deserializer, which must stop right after each element's closing brace. Unknown keys
 * are skipped, and the builder is built after the object ends.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.Choice
import aws.sdk.kotlin.services.wellarchitected.model.ChoiceAnswerSummary
import aws.sdk.kotlin.services.wellarchitected.model.ReviewTemplateAnswerSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Takes a Deserializer positioned at this object, as when called from a list or a parent struct,
 * and returns once deserializeStruct has consumed the object's closing brace.
 */
internal fun deserializeReviewTemplateAnswerSummaryDocument(deserializer: Deserializer): ReviewTemplateAnswerSummary {
    val builder = ReviewTemplateAnswerSummary.Builder()
    val CHOICEANSWERSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ChoiceAnswerSummaries"))
    val CHOICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Choices"))
    val ISAPPLICABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsApplicable"))
    val PILLARID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarId"))
    val QUESTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionId"))
    val QUESTIONTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionTitle"))
    val SELECTEDCHOICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SelectedChoices"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHOICEANSWERSUMMARIES_DESCRIPTOR)
        field(CHOICES_DESCRIPTOR)
        field(ISAPPLICABLE_DESCRIPTOR)
        field(PILLARID_DESCRIPTOR)
        field(QUESTIONID_DESCRIPTOR)
        field(QUESTIONTITLE_DESCRIPTOR)
        field(SELECTEDCHOICES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A member given as JSON null never reaches this when: the field iterator passes over
            // it, so it stays unset.
            when(findNextFieldIndex()) {
                // An empty ChoiceAnswerSummaries array still assigns an empty list, unlike an
                // absent key, which leaves the property unset.
                CHOICEANSWERSUMMARIES_DESCRIPTOR.index -> builder.choiceAnswerSummaries = deserializer.deserializeList(CHOICEANSWERSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ChoiceAnswerSummary>()
                    while (hasNextElement()) {
                        // A null entry in ChoiceAnswerSummaries is consumed and dropped, so the
                        // list holds only real summaries.
                        val el0 = if (nextHasValue()) { deserializeChoiceAnswerSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Choices reuses the Choice reader, which reads each choice's nested resources
                // from the same stream.
                CHOICES_DESCRIPTOR.index -> builder.choices = deserializer.deserializeList(CHOICES_DESCRIPTOR) {
                    val col0 = mutableListOf<Choice>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeChoiceDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                ISAPPLICABLE_DESCRIPTOR.index -> builder.isApplicable = deserializeBoolean()
                PILLARID_DESCRIPTOR.index -> builder.pillarId = deserializeString()
                QUESTIONID_DESCRIPTOR.index -> builder.questionId = deserializeString()
                QUESTIONTITLE_DESCRIPTOR.index -> builder.questionTitle = deserializeString()
                // SelectedChoices drops null entries and keeps the order of the rest, so ["a",
                // null, "b"] gives ["a", "b"].
                SELECTEDCHOICES_DESCRIPTOR.index -> builder.selectedChoices = deserializer.deserializeList(SELECTEDCHOICES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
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
    // correctErrors runs on the builder only after the struct loop has ended, and build then
    // produces the summary; members never seen stay as the builder left them.
    builder.correctErrors()
    return builder.build()
}

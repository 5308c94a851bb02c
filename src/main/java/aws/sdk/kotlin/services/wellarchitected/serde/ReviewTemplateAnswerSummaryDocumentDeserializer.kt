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

internal fun deserializeReviewTemplateAnswerSummaryDocument(deserializer: Deserializer): ReviewTemplateAnswerSummary {
    val builder = ReviewTemplateAnswerSummary.Builder()
    val QUESTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionId"))
    val PILLARID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarId"))
    val QUESTIONTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionTitle"))
    val CHOICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Choices"))
    val SELECTEDCHOICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SelectedChoices"))
    val CHOICEANSWERSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ChoiceAnswerSummaries"))
    val ISAPPLICABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsApplicable"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUESTIONID_DESCRIPTOR)
        field(PILLARID_DESCRIPTOR)
        field(QUESTIONTITLE_DESCRIPTOR)
        field(CHOICES_DESCRIPTOR)
        field(SELECTEDCHOICES_DESCRIPTOR)
        field(CHOICEANSWERSUMMARIES_DESCRIPTOR)
        field(ISAPPLICABLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                QUESTIONID_DESCRIPTOR.index -> builder.questionId = deserializeString()
                PILLARID_DESCRIPTOR.index -> builder.pillarId = deserializeString()
                QUESTIONTITLE_DESCRIPTOR.index -> builder.questionTitle = deserializeString()
                CHOICES_DESCRIPTOR.index -> builder.choices = deserializer.deserializeList(CHOICES_DESCRIPTOR) {
                    val col0 = mutableListOf<Choice>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeChoiceDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                SELECTEDCHOICES_DESCRIPTOR.index -> builder.selectedChoices = deserializer.deserializeList(SELECTEDCHOICES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                CHOICEANSWERSUMMARIES_DESCRIPTOR.index -> builder.choiceAnswerSummaries = deserializer.deserializeList(CHOICEANSWERSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ChoiceAnswerSummary>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeChoiceAnswerSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                ISAPPLICABLE_DESCRIPTOR.index -> builder.isApplicable = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

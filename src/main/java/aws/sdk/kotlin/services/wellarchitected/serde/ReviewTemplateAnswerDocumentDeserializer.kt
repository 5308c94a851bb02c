/*
 * Reads one ReviewTemplateAnswer JSON object from a shared Deserializer into a
 * ReviewTemplateAnswer. Twelve field descriptors are registered in one object descriptor, and
 * deserializeStruct then hands back the index of each key it finds, which a when maps to a builder
 * property. Scalars are read in place and the three list members are read element by element.
 * ChoiceAnswers and Choices hand each element to deserializeChoiceAnswerDocument or
 * deserializeChoiceDocument on the same deserializer, so those readers must leave the stream just
 * past their own object. Keys with no descriptor are skipped, and the builder is built once the
 * object closes.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.Choice
import aws.sdk.kotlin.services.wellarchitected.model.ChoiceAnswer
import aws.sdk.kotlin.services.wellarchitected.model.ReviewTemplateAnswer
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReviewTemplateAnswerDocument(deserializer: Deserializer): ReviewTemplateAnswer {
    val builder = ReviewTemplateAnswer.Builder()
    // Each descriptor pairs a JSON key with its kind, and a key missing from OBJ_DESCRIPTOR is
    // never matched and falls to skipValue. Adding a member therefore needs both a descriptor here
    // and a field() line below.
    val CHOICEANSWERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ChoiceAnswers"))
    val CHOICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Choices"))
    val HELPFULRESOURCEDISPLAYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HelpfulResourceDisplayText"))
    val HELPFULRESOURCEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HelpfulResourceUrl"))
    val IMPROVEMENTPLANURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImprovementPlanUrl"))
    val ISAPPLICABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsApplicable"))
    val NOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Notes"))
    val PILLARID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarId"))
    val QUESTIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionDescription"))
    val QUESTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionId"))
    val QUESTIONTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionTitle"))
    val SELECTEDCHOICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SelectedChoices"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHOICEANSWERS_DESCRIPTOR)
        field(CHOICES_DESCRIPTOR)
        field(HELPFULRESOURCEDISPLAYTEXT_DESCRIPTOR)
        field(HELPFULRESOURCEURL_DESCRIPTOR)
        field(IMPROVEMENTPLANURL_DESCRIPTOR)
        field(ISAPPLICABLE_DESCRIPTOR)
        field(NOTES_DESCRIPTOR)
        field(PILLARID_DESCRIPTOR)
        field(QUESTIONDESCRIPTION_DESCRIPTOR)
        field(QUESTIONID_DESCRIPTOR)
        field(QUESTIONTITLE_DESCRIPTOR)
        field(SELECTEDCHOICES_DESCRIPTOR)
    }
    // If a key appears twice in the object, each occurrence reassigns the builder property, so the
    // last one wins; for a list, the second array replaces the first rather than adding to it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // ChoiceAnswers holds a list of nested ChoiceAnswer documents, each read from the
                // same deserializer.
                CHOICEANSWERS_DESCRIPTOR.index -> builder.choiceAnswers = deserializer.deserializeList(CHOICEANSWERS_DESCRIPTOR) {
                    val col0 = mutableListOf<ChoiceAnswer>()
                    while (hasNextElement()) {
                        // A null element is read off with deserializeNull and the loop continues
                        // without adding it, so [{...}, null] yields a one-element list; an empty
                        // array yields an empty list, not an unset property.
                        val el0 = if (nextHasValue()) { deserializeChoiceAnswerDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                CHOICES_DESCRIPTOR.index -> builder.choices = deserializer.deserializeList(CHOICES_DESCRIPTOR) {
                    val col0 = mutableListOf<Choice>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeChoiceDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Unlike Choice, this answer carries the helpful resource and improvement plan as
                // flat strings, not nested ChoiceContent documents.
                HELPFULRESOURCEDISPLAYTEXT_DESCRIPTOR.index -> builder.helpfulResourceDisplayText = deserializeString()
                HELPFULRESOURCEURL_DESCRIPTOR.index -> builder.helpfulResourceUrl = deserializeString()
                IMPROVEMENTPLANURL_DESCRIPTOR.index -> builder.improvementPlanUrl = deserializeString()
                // IsApplicable must be a JSON true or false; a quoted "true" fails the read.
                ISAPPLICABLE_DESCRIPTOR.index -> builder.isApplicable = deserializeBoolean()
                NOTES_DESCRIPTOR.index -> builder.notes = deserializeString()
                PILLARID_DESCRIPTOR.index -> builder.pillarId = deserializeString()
                QUESTIONDESCRIPTION_DESCRIPTOR.index -> builder.questionDescription = deserializeString()
                QUESTIONID_DESCRIPTOR.index -> builder.questionId = deserializeString()
                QUESTIONTITLE_DESCRIPTOR.index -> builder.questionTitle = deserializeString()
                // SelectedChoices holds plain strings kept in array order; nothing here checks
                // them against the entries read into Choices.
                SELECTEDCHOICES_DESCRIPTOR.index -> builder.selectedChoices = deserializer.deserializeList(SELECTEDCHOICES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The loop ends only when findNextFieldIndex reports the end of the object; every
                // other branch consumes exactly one value, so the next call starts at the
                // following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished only after the whole object has been consumed, so a member that
    // never appeared reaches correctErrors and build still unset.
    builder.correctErrors()
    return builder.build()
}

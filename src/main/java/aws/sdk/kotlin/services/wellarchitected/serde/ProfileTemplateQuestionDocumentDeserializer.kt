/*
 * Reads one JSON object into a ProfileTemplateQuestion: the question's id, title and description,
 * the bounds on how many choices may be selected, and its list of choices. Choices are read one by
 * one through deserializeProfileTemplateChoiceDocument on the same Deserializer, so each nested
 * object is consumed before the next element or key is examined. Unknown keys are skipped, and the
 * builder is built once the object ends.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ProfileTemplateChoice
import aws.sdk.kotlin.services.wellarchitected.model.ProfileTemplateQuestion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProfileTemplateQuestionDocument(deserializer: Deserializer): ProfileTemplateQuestion {
    val builder = ProfileTemplateQuestion.Builder()
    val MAXSELECTEDCHOICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxSelectedChoices"))
    val MINSELECTEDCHOICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinSelectedChoices"))
    val QUESTIONCHOICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("QuestionChoices"))
    val QUESTIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionDescription"))
    val QUESTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionId"))
    val QUESTIONTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionTitle"))
    // Only descriptors added here can be matched by index in the loop; a key without one falls to
    // skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXSELECTEDCHOICES_DESCRIPTOR)
        field(MINSELECTEDCHOICES_DESCRIPTOR)
        field(QUESTIONCHOICES_DESCRIPTOR)
        field(QUESTIONDESCRIPTION_DESCRIPTOR)
        field(QUESTIONID_DESCRIPTOR)
        field(QUESTIONTITLE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // MaxSelectedChoices, like MinSelectedChoices below, is an Int member and must be
                // a JSON integer; 1.5 fails the read.
                MAXSELECTEDCHOICES_DESCRIPTOR.index -> builder.maxSelectedChoices = deserializeInt()
                // Both bounds are stored as read, and this reader does not compare them, so
                // MinSelectedChoices 3 with MaxSelectedChoices 1 is accepted.
                MINSELECTEDCHOICES_DESCRIPTOR.index -> builder.minSelectedChoices = deserializeInt()
                QUESTIONCHOICES_DESCRIPTOR.index -> builder.questionChoices = deserializer.deserializeList(QUESTIONCHOICES_DESCRIPTOR) {
                    val col0 = mutableListOf<ProfileTemplateChoice>()
                    while (hasNextElement()) {
                        // A null choice is consumed and skipped; every other element is read by
                        // deserializeProfileTemplateChoiceDocument.
                        val el0 = if (nextHasValue()) { deserializeProfileTemplateChoiceDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    // A fresh list is built for this key; with [c1, null, c2] it holds c1 and then
                    // c2.
                    col0
                }
                QUESTIONDESCRIPTION_DESCRIPTOR.index -> builder.questionDescription = deserializeString()
                QUESTIONID_DESCRIPTOR.index -> builder.questionId = deserializeString()
                QUESTIONTITLE_DESCRIPTOR.index -> builder.questionTitle = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been read, just before build.
    builder.correctErrors()
    return builder.build()
}

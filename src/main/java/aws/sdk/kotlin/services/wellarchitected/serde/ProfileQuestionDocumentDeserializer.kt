/*
 * Reads one ProfileQuestion object from a JSON stream by walking its keys in any order and writing
 * each recognised value into a ProfileQuestion.Builder. The two list fields are read element by
 * element: QuestionChoices delegates each entry to deserializeProfileChoiceDocument and
 * SelectedChoiceIds reads plain strings. Unrecognised keys are skipped, and the builder is
 * finished with correctErrors and build once the object ends.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProfileQuestionDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): aws.sdk.kotlin.services.wellarchitected.model.ProfileQuestion {
    val builder = aws.sdk.kotlin.services.wellarchitected.model.ProfileQuestion.Builder()
    // Each descriptor pairs a value kind with its JSON key; the when below matches on each
    // descriptor's index, so every descriptor must also be registered in OBJ_DESCRIPTOR.
    val MAXSELECTEDCHOICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxSelectedChoices"))
    val MINSELECTEDCHOICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinSelectedChoices"))
    val QUESTIONCHOICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("QuestionChoices"))
    val QUESTIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionDescription"))
    val QUESTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionId"))
    val QUESTIONTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionTitle"))
    val SELECTEDCHOICEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SelectedChoiceIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MAXSELECTEDCHOICES_DESCRIPTOR)
            field(MINSELECTEDCHOICES_DESCRIPTOR)
            field(QUESTIONCHOICES_DESCRIPTOR)
            field(QUESTIONDESCRIPTION_DESCRIPTOR)
            field(QUESTIONID_DESCRIPTOR)
            field(QUESTIONTITLE_DESCRIPTOR)
            field(SELECTEDCHOICEIDS_DESCRIPTOR)
        }
    // findNextFieldIndex yields the index of the next known key, null at the end of the object, or
    // some other value for an unknown key, so keys may arrive in any order and repeats overwrite
    // earlier values.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MAXSELECTEDCHOICES_DESCRIPTOR.index -> builder.maxSelectedChoices = deserializeInt()
                MINSELECTEDCHOICES_DESCRIPTOR.index -> builder.minSelectedChoices = deserializeInt()
                // A null element is consumed with deserializeNull and dropped rather than added,
                // so a JSON list of choice, null, choice yields a two-item list.
                QUESTIONCHOICES_DESCRIPTOR.index -> builder.questionChoices = deserializer.deserializeList(QUESTIONCHOICES_DESCRIPTOR) {
                val col0 = mutableListOf<aws.sdk.kotlin.services.wellarchitected.model.ProfileChoice>()
                while(hasNextElement()) {
                    val el0 = if (nextHasValue()) {
                        // The nested object is read with the same deserializer, continuing from
                        // the current stream position.
                        deserializeProfileChoiceDocument(deserializer)
                    } else {
                        deserializeNull()
                        continue
                    }
                    col0.add(el0)
                }
                col0
            }
                QUESTIONDESCRIPTION_DESCRIPTOR.index -> builder.questionDescription = deserializeString()
                QUESTIONID_DESCRIPTOR.index -> builder.questionId = deserializeString()
                QUESTIONTITLE_DESCRIPTOR.index -> builder.questionTitle = deserializeString()
                // The same null-dropping loop as QuestionChoices applies, but each element is read
                // directly as a string.
                SELECTEDCHOICEIDS_DESCRIPTOR.index -> builder.selectedChoiceIds = deserializer.deserializeList(SELECTEDCHOICEIDS_DESCRIPTOR) {
                val col0 = mutableListOf<kotlin.String>()
                while(hasNextElement()) {
                    val el0 = if (nextHasValue()) {
                        deserializeString()
                    } else {
                        deserializeNull()
                        continue
                    }
                    col0.add(el0)
                }
                col0
            }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the JSON leave their builder properties unset; correctErrors runs on the
    // builder before build.
    return builder.apply { correctErrors() }.build()
}

/*
 * Writes a ProfileQuestionUpdate as a JSON object with at most two keys, QuestionId and
 * SelectedChoiceIds, leaving out each one whose property is null.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ProfileQuestionUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeProfileQuestionUpdateDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: ProfileQuestionUpdate) {
    val QUESTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionId"))
    val SELECTEDCHOICEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SelectedChoiceIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(QUESTIONID_DESCRIPTOR)
            field(SELECTEDCHOICEIDS_DESCRIPTOR)
        }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null questionId writes no key at all rather than a JSON null.
        input.questionId?.let { field(QUESTIONID_DESCRIPTOR, it) }
        // The list key is written only when the list is non-null; an empty list still produces an
        // empty JSON array, and elements are written one by one in list order.
        if (input.selectedChoiceIds != null) {
            listField(SELECTEDCHOICEIDS_DESCRIPTOR) {
                for(el0 in input.selectedChoiceIds) {
                    serializeString(el0)
                }
            }
        }
    }
}

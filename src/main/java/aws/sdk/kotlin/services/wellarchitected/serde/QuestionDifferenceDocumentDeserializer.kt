package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DifferenceStatus
import aws.sdk.kotlin.services.wellarchitected.model.QuestionDifference
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQuestionDifferenceDocument(deserializer: Deserializer): QuestionDifference {
    val builder = QuestionDifference.Builder()
    val DIFFERENCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DifferenceStatus"))
    val QUESTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionId"))
    val QUESTIONTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionTitle"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIFFERENCESTATUS_DESCRIPTOR)
        field(QUESTIONID_DESCRIPTOR)
        field(QUESTIONTITLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // DifferenceStatus is mapped from its string by DifferenceStatus.fromValue, so a
                // status this client does not know arrives as SdkUnknown.
                DIFFERENCESTATUS_DESCRIPTOR.index -> builder.differenceStatus = DifferenceStatus.fromValue(deserializeString())
                QUESTIONID_DESCRIPTOR.index -> builder.questionId = deserializeString()
                QUESTIONTITLE_DESCRIPTOR.index -> builder.questionTitle = deserializeString()
                // A null index means this object has closed; QuestionId or QuestionTitle that
                // never appeared stay unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

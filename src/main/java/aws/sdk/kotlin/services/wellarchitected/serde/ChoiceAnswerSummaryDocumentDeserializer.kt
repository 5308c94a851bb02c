package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ChoiceAnswerSummary
import aws.sdk.kotlin.services.wellarchitected.model.ChoiceReason
import aws.sdk.kotlin.services.wellarchitected.model.ChoiceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeChoiceAnswerSummaryDocument(deserializer: Deserializer): ChoiceAnswerSummary {
    val builder = ChoiceAnswerSummary.Builder()
    val CHOICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChoiceId"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Reason"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHOICEID_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHOICEID_DESCRIPTOR.index -> builder.choiceId = deserializeString()
                // Reason is mapped through ChoiceReason.fromValue; a string outside the known
                // reasons is kept, text and all, in SdkUnknown.
                REASON_DESCRIPTOR.index -> builder.reason = ChoiceReason.fromValue(deserializeString())
                // Status must be a JSON string; a number or boolean there fails deserializeString.
                STATUS_DESCRIPTOR.index -> builder.status = ChoiceStatus.fromValue(deserializeString())
                null -> break@loop
                // This summary has no Notes member, unlike ChoiceAnswer, so a Notes key lands here.
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

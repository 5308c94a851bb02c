/*
 * Reads one ChoiceAnswer JSON object into a ChoiceAnswer: a choice id, optional notes, and an enum
 * reason and status. Each known key's value is read in place, with the two enums converted from
 * their strings. Unknown keys are skipped, and the loop ends at the object's close.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ChoiceAnswer
import aws.sdk.kotlin.services.wellarchitected.model.ChoiceReason
import aws.sdk.kotlin.services.wellarchitected.model.ChoiceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeChoiceAnswerDocument(deserializer: Deserializer): ChoiceAnswer {
    val builder = ChoiceAnswer.Builder()
    val CHOICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChoiceId"))
    val NOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Notes"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Reason"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHOICEID_DESCRIPTOR)
        field(NOTES_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // Keys may come in any order. If a key is repeated in the object, its later value is the one
    // left in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Unlike ChoiceAnswerSummary, this reader also keeps Notes, which is read as a
                // plain string.
                CHOICEID_DESCRIPTOR.index -> builder.choiceId = deserializeString()
                NOTES_DESCRIPTOR.index -> builder.notes = deserializeString()
                // Reason becomes a ChoiceReason through fromValue; an unrecognised string becomes
                // ChoiceReason.SdkUnknown.
                REASON_DESCRIPTOR.index -> builder.reason = ChoiceReason.fromValue(deserializeString())
                // Status is mapped by ChoiceStatus.fromValue; a JSON null for it is passed over
                // before this point, leaving status unset.
                STATUS_DESCRIPTOR.index -> builder.status = ChoiceStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors and build run once the closing brace has been consumed, which leaves the
    // stream positioned after this object for the caller.
    builder.correctErrors()
    return builder.build()
}

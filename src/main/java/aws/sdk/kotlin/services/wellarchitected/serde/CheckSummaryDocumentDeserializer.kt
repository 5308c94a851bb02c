/*
 * Reads one CheckSummary JSON object into a CheckSummary, using the same loop as the CheckDetail
 * reader. Each next key is matched against eight descriptors, and its value is read into the
 * builder as a string or an epoch-seconds timestamp. Unknown keys are skipped, and the loop ends
 * when findNextFieldIndex returns null at the object's end.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CheckSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeCheckSummaryDocument(deserializer: Deserializer): CheckSummary {
    val builder = CheckSummary.Builder()
    val CHOICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChoiceId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LENSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PILLARID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarId"))
    val QUESTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionId"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    // Each field call registers a descriptor with the object descriptor, which gives it the index
    // that findNextFieldIndex returns. A descriptor left out here is never matched by the branches
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHOICEID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LENSARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PILLARID_DESCRIPTOR)
        field(QUESTIONID_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // ChoiceId, Description, Id, LensArn, Name, PillarId and QuestionId are all plain
                // strings, each taken as received.
                CHOICEID_DESCRIPTOR.index -> builder.choiceId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LENSARN_DESCRIPTOR.index -> builder.lensArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PILLARID_DESCRIPTOR.index -> builder.pillarId = deserializeString()
                QUESTIONID_DESCRIPTOR.index -> builder.questionId = deserializeString()
                // UpdatedAt is taken as epoch seconds, so 1.5 becomes half a second past
                // 1970-01-01T00:00:01Z.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                // A key not listed above gets -1 from findNextFieldIndex and lands here, where its
                // value is skipped.
                else -> skipValue()
            }
        }
    }
    // Only members whose keys were met have been set on the builder by this point. For example,
    // {"Id":"a","X":1} sets id alone, because X is skipped.
    builder.correctErrors()
    return builder.build()
}

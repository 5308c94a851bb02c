/*
 * Reads one CheckDetail JSON object into a CheckDetail: account, lens, pillar, question and choice
 * ids, a flagged-resource count and an update time. The loop asks the stream for the next known
 * key and reads its value into the builder with the matching primitive reader. Unknown keys are
 * skipped with their values, and the loop stops at the object's close. Members missing from the
 * payload stay null.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CheckDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeCheckDetailDocument(deserializer: Deserializer): CheckDetail {
    val builder = CheckDetail.Builder()
    // Compared with CheckSummary's descriptors, this set adds AccountId and FlaggedResources; the
    // other eight names are the same.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val CHOICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChoiceId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    // FlaggedResources is declared with the Integer kind to match the deserializeInt read below.
    // An absent count stays null rather than 0.
    val FLAGGEDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FlaggedResources"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LENSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PILLARID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarId"))
    val QUESTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionId"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(CHOICEID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FLAGGEDRESOURCES_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LENSARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PILLARID_DESCRIPTOR)
        field(QUESTIONID_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    // Members may arrive in any order, and each is set when its key is met. A key that appears
    // twice leaves its later value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // AccountId is kept as the string given; no format check is made here.
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                CHOICEID_DESCRIPTOR.index -> builder.choiceId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // FlaggedResources must be a JSON integer; a number with a fraction, even 2.0,
                // fails the read.
                FLAGGEDRESOURCES_DESCRIPTOR.index -> builder.flaggedResources = deserializeInt()
                // Id, LensArn and Name are stored as raw strings, and the ARN is not parsed here.
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LENSARN_DESCRIPTOR.index -> builder.lensArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PILLARID_DESCRIPTOR.index -> builder.pillarId = deserializeString()
                QUESTIONID_DESCRIPTOR.index -> builder.questionId = deserializeString()
                // UpdatedAt is seconds since the epoch and may be written as an integer or a
                // decimal number.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop has consumed the whole object, so it sees every
    // member that was read.
    builder.correctErrors()
    return builder.build()
}

/*
 * Turns one JSON object into a ProfileSummary. Field descriptors tie each JSON key to a slot, and
 * the object descriptor registers them. A loop over the struct's keys then routes each recognised
 * value into the builder before build is called. Keys may arrive in any order, unknown keys are
 * skipped, and an absent key leaves its builder property unset.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ProfileSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeProfileSummaryDocument(deserializer: Deserializer): ProfileSummary {
    val builder = ProfileSummary.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val PROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileArn"))
    val PROFILEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileDescription"))
    val PROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileName"))
    val PROFILEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileVersion"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    // Indexes follow registration order, so CreatedAt gets 0, Owner gets 1 and so on up to
    // UpdatedAt at 6. The when branches below match on these indexes.
    val OBJ_DESCRIPTOR =
        SdkObjectDescriptor.build {
            field(CREATEDAT_DESCRIPTOR)
            field(OWNER_DESCRIPTOR)
            field(PROFILEARN_DESCRIPTOR)
            field(PROFILEDESCRIPTION_DESCRIPTOR)
            field(PROFILENAME_DESCRIPTOR)
            field(PROFILEVERSION_DESCRIPTOR)
            field(UPDATEDAT_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the object closes. A key that appears twice is
            // assigned twice, so the later value wins.
            when (findNextFieldIndex()) {
                // Timestamps are read as epoch seconds, so a JSON number 1.5 becomes an Instant
                // 1.5 seconds after the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                PROFILEARN_DESCRIPTOR.index -> builder.profileArn = deserializeString()
                PROFILEDESCRIPTION_DESCRIPTOR.index -> builder.profileDescription = deserializeString()
                PROFILENAME_DESCRIPTOR.index -> builder.profileName = deserializeString()
                PROFILEVERSION_DESCRIPTOR.index -> builder.profileVersion = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder only after every key has been consumed, and the
    // result of that call is what gets built.
    return builder.correctErrors().build()
}

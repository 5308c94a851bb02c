/*
 * Decodes one JSON object into a Milestone: four field descriptors are registered on an object
 * descriptor, then a loop asks for the next known field's index and stores each decoded value on a
 * builder until the object ends. The builder is finished last, and the Workload value is handed to
 * its own nested reader.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.Milestone
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeMilestoneDocument(deserializer: Deserializer): Milestone {
    val builder = Milestone.Builder()
    // Each descriptor pairs a serial kind with a JSON key, and the branches below match on its
    // index.
    val MILESTONENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MilestoneName"))
    val MILESTONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MilestoneNumber"))
    val RECORDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RecordedAt"))
    val WORKLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Workload"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MILESTONENAME_DESCRIPTOR)
        field(MILESTONENUMBER_DESCRIPTOR)
        field(RECORDEDAT_DESCRIPTOR)
        field(WORKLOAD_DESCRIPTOR)
    }

    // Keys may come in any order. A repeated key overwrites the earlier builder value, and a key
    // with no descriptor falls to skipValue, so its value is read and ignored.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MILESTONENAME_DESCRIPTOR.index -> builder.milestoneName = deserializeString()
                MILESTONENUMBER_DESCRIPTOR.index -> builder.milestoneNumber = deserializeInt()
                // RecordedAt is read as a count of seconds since the epoch, not as a date string.
                RECORDEDAT_DESCRIPTOR.index -> builder.recordedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The same deserializer is passed on so the nested reader continues from the
                // current position inside this object.
                WORKLOAD_DESCRIPTOR.index -> builder.workload = deserializeWorkloadDocument(deserializer)
                // A null index marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs only after every key has been read, so it sees the full set of parsed fields
        // before build.
        builder.correctErrors()
        builder.build()
    }
}

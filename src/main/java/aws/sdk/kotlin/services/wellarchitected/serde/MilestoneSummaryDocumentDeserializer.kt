/*
 * Decodes one JSON object into a MilestoneSummary. It matches each known key to a builder field by
 * descriptor index and skips unknown keys. A nested WorkloadSummary object is passed to that
 * type's own reader, and the builder is finished once the object ends. It follows the same loop as
 * the full milestone reader but reads a summary in place of the whole workload.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.MilestoneSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeMilestoneSummaryDocument(deserializer: Deserializer): MilestoneSummary {
    val builder = MilestoneSummary.Builder()
    val MILESTONENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MilestoneName"))
    val MILESTONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MilestoneNumber"))
    val RECORDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RecordedAt"))
    // The Struct kind tells the deserializer that this key holds an object, which is decoded by a
    // separate function below.
    val WORKLOADSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WorkloadSummary"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MILESTONENAME_DESCRIPTOR)
        field(MILESTONENUMBER_DESCRIPTOR)
        field(RECORDEDAT_DESCRIPTOR)
        field(WORKLOADSUMMARY_DESCRIPTOR)
    }

    // A key left out of the JSON leaves its builder field unset. A key that appears twice keeps
    // its last value.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MILESTONENAME_DESCRIPTOR.index -> builder.milestoneName = deserializeString()
                MILESTONENUMBER_DESCRIPTOR.index -> builder.milestoneNumber = deserializeInt()
                // The timestamp is expected as epoch seconds, the same format the milestone reader
                // uses.
                RECORDEDAT_DESCRIPTOR.index -> builder.recordedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested reader shares this deserializer, so it reads the WorkloadSummary
                // object in place and returns here when that object ends.
                WORKLOADSUMMARY_DESCRIPTOR.index -> builder.workloadSummary = deserializeWorkloadSummaryDocument(deserializer)
                // Null means no fields remain, so the loop stops here.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Called after the loop and before build, so it sees every field that was read.
        builder.correctErrors()
        builder.build()
    }
}

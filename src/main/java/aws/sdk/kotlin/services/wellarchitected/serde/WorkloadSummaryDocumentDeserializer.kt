/*
 * Reads a WorkloadSummary object, which carries ten of the members a full Workload has: status,
 * lenses, owner, the two risk count maps, profiles, update time, ARN, ID and name. Each member is
 * read the same way as in the Workload reader. Null list elements and null map values are dropped,
 * nested profiles are delegated to deserializeWorkloadProfileDocument, and unknown keys are
 * skipped.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.Risk
import aws.sdk.kotlin.services.wellarchitected.model.WorkloadImprovementStatus
import aws.sdk.kotlin.services.wellarchitected.model.WorkloadProfile
import aws.sdk.kotlin.services.wellarchitected.model.WorkloadSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must be positioned at the start of the object; this function and the profile
 * reader it calls advance the same stream.
 */
internal fun deserializeWorkloadSummaryDocument(deserializer: Deserializer): WorkloadSummary {
    val builder = WorkloadSummary.Builder()
    val IMPROVEMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ImprovementStatus"))
    val LENSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Lenses"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val PRIORITIZEDRISKCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("PrioritizedRiskCounts"))
    val PROFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Profiles"))
    val RISKCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("RiskCounts"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val WORKLOADARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadArn"))
    val WORKLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadId"))
    val WORKLOADNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadName"))
    // Indexes follow registration order, so ImprovementStatus is 0 and WorkloadName is 9.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMPROVEMENTSTATUS_DESCRIPTOR)
        field(LENSES_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PRIORITIZEDRISKCOUNTS_DESCRIPTOR)
        field(PROFILES_DESCRIPTOR)
        field(RISKCOUNTS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(WORKLOADARN_DESCRIPTOR)
        field(WORKLOADID_DESCRIPTOR)
        field(WORKLOADNAME_DESCRIPTOR)
    }

    // A key that appears twice is read twice, and the later value replaces the earlier one on the
    // builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // ImprovementStatus goes through WorkloadImprovementStatus.fromValue, so
                // "IN_PROGRESS" becomes InProgress.
                IMPROVEMENTSTATUS_DESCRIPTOR.index -> builder.improvementStatus = WorkloadImprovementStatus.fromValue(deserializeString())
                // Null lens entries are consumed and left out, so ["a", null] gives a one-item
                // list.
                LENSES_DESCRIPTOR.index -> builder.lenses = deserializer.deserializeList(LENSES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                // Each key is converted with Risk.fromValue before its value is checked. An entry
                // whose count is null is dropped, and a repeated key keeps its last count.
                PRIORITIZEDRISKCOUNTS_DESCRIPTOR.index -> builder.prioritizedRiskCounts = deserializer.deserializeMap(PRIORITIZEDRISKCOUNTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<Risk, Int>()
                    while (hasNextEntry()) {
                        val k0 = Risk.fromValue(key())
                        // deserializeInt reads the count as an Int, so {"HIGH": 4} stores 4 under
                        // the Risk produced for HIGH.
                        val v0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                PROFILES_DESCRIPTOR.index -> builder.profiles = deserializer.deserializeList(PROFILES_DESCRIPTOR) {
                    val col0 = mutableListOf<WorkloadProfile>()
                    while (hasNextElement()) {
                        // Profile objects are read by deserializeWorkloadProfileDocument, which
                        // consumes each element before the next hasNextElement check.
                        val el0 = if (nextHasValue()) { deserializeWorkloadProfileDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                RISKCOUNTS_DESCRIPTOR.index -> builder.riskCounts = deserializer.deserializeMap(RISKCOUNTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<Risk, Int>()
                    while (hasNextEntry()) {
                        // RiskCounts keys are turned into Risk values; two unknown names give two
                        // separate SdkUnknown keys.
                        val k0 = Risk.fromValue(key())
                        val v0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                // UpdatedAt must be a JSON number of epoch seconds; a date string fails the read.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The three identifiers are stored as raw strings, without checking whether
                // WorkloadArn and WorkloadId agree.
                WORKLOADARN_DESCRIPTOR.index -> builder.workloadArn = deserializeString()
                WORKLOADID_DESCRIPTOR.index -> builder.workloadId = deserializeString()
                WORKLOADNAME_DESCRIPTOR.index -> builder.workloadName = deserializeString()
                // Null from findNextFieldIndex marks the end of the object and is the loop's
                // normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction and building happen only after the loop ends, so every key read, in any order, is
    // in place first.
    builder.correctErrors()
    return builder.build()
}

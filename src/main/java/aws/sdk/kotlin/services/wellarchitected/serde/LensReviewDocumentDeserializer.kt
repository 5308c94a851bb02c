/*
 * Reads one JSON object into a LensReview. Thirteen descriptors cover strings, an enum, a
 * timestamp, a nested Jira configuration, two lists of nested documents and two Risk-keyed count
 * maps. Nested values go to their own document readers on the same Deserializer, and each reader
 * moves the stream past its value before the loop asks for the next key. Null list elements and
 * null map counts are consumed and dropped rather than stored, and keys without a descriptor are
 * skipped.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.LensReview
import aws.sdk.kotlin.services.wellarchitected.model.LensStatus
import aws.sdk.kotlin.services.wellarchitected.model.PillarReviewSummary
import aws.sdk.kotlin.services.wellarchitected.model.Risk
import aws.sdk.kotlin.services.wellarchitected.model.WorkloadProfile
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeLensReviewDocument(deserializer: Deserializer): LensReview {
    val builder = LensReview.Builder()
    val JIRACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JiraConfiguration"))
    val LENSALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensAlias"))
    val LENSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    val LENSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensName"))
    val LENSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LensStatus"))
    val LENSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensVersion"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val NOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Notes"))
    val PILLARREVIEWSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PillarReviewSummaries"))
    val PRIORITIZEDRISKCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("PrioritizedRiskCounts"))
    val PROFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Profiles"))
    val RISKCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("RiskCounts"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    // A member whose descriptor is not added here cannot be matched by index below, so its key
    // would take the skipValue branch even though a descriptor exists for it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JIRACONFIGURATION_DESCRIPTOR)
        field(LENSALIAS_DESCRIPTOR)
        field(LENSARN_DESCRIPTOR)
        field(LENSNAME_DESCRIPTOR)
        field(LENSSTATUS_DESCRIPTOR)
        field(LENSVERSION_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(NOTES_DESCRIPTOR)
        field(PILLARREVIEWSUMMARIES_DESCRIPTOR)
        field(PRIORITIZEDRISKCOUNTS_DESCRIPTOR)
        field(PROFILES_DESCRIPTOR)
        field(RISKCOUNTS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested object is read in full by its own reader before control returns here,
                // so the next findNextFieldIndex call sees the key that follows JiraConfiguration.
                JIRACONFIGURATION_DESCRIPTOR.index -> builder.jiraConfiguration = deserializeJiraSelectedQuestionConfigurationDocument(deserializer)
                LENSALIAS_DESCRIPTOR.index -> builder.lensAlias = deserializeString()
                LENSARN_DESCRIPTOR.index -> builder.lensArn = deserializeString()
                LENSNAME_DESCRIPTOR.index -> builder.lensName = deserializeString()
                // LensStatus arrives as a string and becomes a LensStatus through fromValue; an
                // unknown value becomes LensStatus.SdkUnknown.
                LENSSTATUS_DESCRIPTOR.index -> builder.lensStatus = LensStatus.fromValue(deserializeString())
                LENSVERSION_DESCRIPTOR.index -> builder.lensVersion = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                NOTES_DESCRIPTOR.index -> builder.notes = deserializeString()
                // Summaries keep the order of the JSON array, so [s1, null, s2] gives a two-entry
                // list holding s1 and then s2.
                PILLARREVIEWSUMMARIES_DESCRIPTOR.index -> builder.pillarReviewSummaries = deserializer.deserializeList(PILLARREVIEWSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<PillarReviewSummary>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializePillarReviewSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                PRIORITIZEDRISKCOUNTS_DESCRIPTOR.index -> builder.prioritizedRiskCounts = deserializer.deserializeMap(PRIORITIZEDRISKCOUNTS_DESCRIPTOR) {
                    // Counts are Ints. A null count is consumed and its key is left out, so an
                    // object with two entries, one of them null, gives a one-entry map. A key
                    // repeated in the JSON keeps its later count.
                    val map0 = mutableMapOf<Risk, Int>()
                    while (hasNextEntry()) {
                        // Each key of PrioritizedRiskCounts is turned into a Risk, so an
                        // unrecognised key becomes Risk.SdkUnknown.
                        val k0 = Risk.fromValue(key())
                        val v0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                // Profiles are read the same way as the summaries above: each non-null element
                // goes through deserializeWorkloadProfileDocument, nulls are dropped and the order
                // is kept.
                PROFILES_DESCRIPTOR.index -> builder.profiles = deserializer.deserializeList(PROFILES_DESCRIPTOR) {
                    val col0 = mutableListOf<WorkloadProfile>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeWorkloadProfileDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // RiskCounts is read exactly like PrioritizedRiskCounts but into its own map; this
                // reader never merges the two maps.
                RISKCOUNTS_DESCRIPTOR.index -> builder.riskCounts = deserializer.deserializeMap(RISKCOUNTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<Risk, Int>()
                    while (hasNextEntry()) {
                        val k0 = Risk.fromValue(key())
                        val v0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                // UpdatedAt is read as epoch seconds; a fractional part becomes the sub-second
                // part of the instant.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Reaching the end of the object is the only way out of the loop; any key not
                // matched above, including one with no descriptor, is skipped by the branch below.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied only after the loop ends, so it acts on a builder that already
    // holds every member present in the JSON.
    builder.correctErrors()
    return builder.build()
}

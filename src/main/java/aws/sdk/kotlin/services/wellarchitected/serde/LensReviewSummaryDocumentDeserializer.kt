/*
 * Reads one JSON object into a LensReviewSummary through its builder. Field descriptors name each
 * JSON key and its kind, and the object descriptor groups them. deserializeStruct then walks the
 * object's keys and routes each matched field to a builder setter. Nested maps of Risk to counts
 * are read inline, while the list of WorkloadProfile objects is read element by element through
 * deserializeWorkloadProfileDocument. The builder is finished only after the whole object has been
 * consumed.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.LensReviewSummary
import aws.sdk.kotlin.services.wellarchitected.model.LensStatus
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

fun deserializeLensReviewSummaryDocument(deserializer: Deserializer): LensReviewSummary {
    val builder = LensReviewSummary.Builder()
    // The descriptors are rebuilt on each call, and their JSON names must match the wire keys
    // exactly, because an unmatched key reaches skipValue and its value is dropped without notice.
    val LENSALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensAlias"))
    val LENSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    val LENSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensName"))
    val LENSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LensStatus"))
    val LENSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensVersion"))
    val PRIORITIZEDRISKCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("PrioritizedRiskCounts"))
    val PROFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Profiles"))
    val RISKCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("RiskCounts"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    // Registering each descriptor here lets findNextFieldIndex report a matching key as that
    // descriptor's index, which the when below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LENSALIAS_DESCRIPTOR)
        field(LENSARN_DESCRIPTOR)
        field(LENSNAME_DESCRIPTOR)
        field(LENSSTATUS_DESCRIPTOR)
        field(LENSVERSION_DESCRIPTOR)
        field(PRIORITIZEDRISKCOUNTS_DESCRIPTOR)
        field(PROFILES_DESCRIPTOR)
        field(RISKCOUNTS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until the end of the object, and keys may arrive in any order; if a key
        // appears twice, the later value overwrites the earlier one in the builder.
        loop@while(true) {
            when(findNextFieldIndex()) {
                LENSALIAS_DESCRIPTOR.index -> builder.lensAlias = deserializeString()
                LENSARN_DESCRIPTOR.index -> builder.lensArn = deserializeString()
                LENSNAME_DESCRIPTOR.index -> builder.lensName = deserializeString()
                // The enum value arrives as a JSON string and is mapped to LensStatus with
                // fromValue.
                LENSSTATUS_DESCRIPTOR.index -> builder.lensStatus = deserializeString().let { LensStatus.fromValue(it) }
                LENSVERSION_DESCRIPTOR.index -> builder.lensVersion = deserializeString()
                PRIORITIZEDRISKCOUNTS_DESCRIPTOR.index -> builder.prioritizedRiskCounts = deserializer.deserializeMap(PRIORITIZEDRISKCOUNTS_DESCRIPTOR) {
                    // Keys are strings mapped through Risk.fromValue; if two keys map to the same
                    // Risk, the later entry replaces the earlier one in map0.
                    val map0 = mutableMapOf<Risk, Int>()
                    while (hasNextEntry()) {
                        val k0 = key().let { Risk.fromValue(it) }
                        // entries with a null value are skipped
                        val v0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                // Each non-null element is a nested object read by
                // deserializeWorkloadProfileDocument with the same deserializer, so that object is
                // fully consumed before hasNextElement is checked again.
                PROFILES_DESCRIPTOR.index -> builder.profiles = deserializer.deserializeList(PROFILES_DESCRIPTOR) {
                    val col0 = mutableListOf<WorkloadProfile>()
                    while (hasNextElement()) {
                        // null elements are skipped
                        val el0 = if (nextHasValue()) { deserializeWorkloadProfileDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                RISKCOUNTS_DESCRIPTOR.index -> builder.riskCounts = deserializer.deserializeMap(RISKCOUNTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<Risk, Int>()
                    while (hasNextEntry()) {
                        val k0 = key().let { Risk.fromValue(it) }
                        // A null count skips the assignment, so its Risk key is absent from
                        // riskCounts, and callers cannot tell a null entry from a missing one.
                        val v0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                // The value is read as seconds since the epoch; for example, 60 becomes the
                // Instant one minute after the epoch.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index ends the object, while any other index not listed above is consumed
                // whole by skipValue, even if it is nested, so the reader stays aligned on the
                // next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every present field has been set, and before build.
    builder.correctErrors()
    return builder.build()
}

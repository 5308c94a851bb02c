/*
 * Reads one JSON object into a PillarReviewSummary through its Builder, covering three string
 * fields and two maps of Risk to Int. Five descriptors are registered on one object descriptor.
 * deserializeStruct then yields the index of each field it meets, and the when block routes that
 * field to the matching builder property. Both maps are read by the same steps: convert the key
 * with Risk.fromValue, read an Int, and drop the entry if the value is null. correctErrors is
 * called on the builder after the object is consumed and before build.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.PillarReviewSummary
import aws.sdk.kotlin.services.wellarchitected.model.Risk
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePillarReviewSummaryDocument(deserializer: Deserializer): PillarReviewSummary {
    val builder = PillarReviewSummary.Builder()
    val NOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Notes"))
    val PILLARID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarId"))
    val PILLARNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarName"))
    val PRIORITIZEDRISKCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("PrioritizedRiskCounts"))
    val RISKCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("RiskCounts"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(NOTES_DESCRIPTOR)
        field(PILLARID_DESCRIPTOR)
        field(PILLARNAME_DESCRIPTOR)
        field(PRIORITIZEDRISKCOUNTS_DESCRIPTOR)
        field(RISKCOUNTS_DESCRIPTOR)
    }
    
    // The order of fields in the input does not matter, since each field is matched by index
    // rather than position. A repeated field overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                NOTES_DESCRIPTOR.index -> builder.notes = deserializeString()
                PILLARID_DESCRIPTOR.index -> builder.pillarId = deserializeString()
                PILLARNAME_DESCRIPTOR.index -> builder.pillarName = deserializeString()
                // An empty JSON object here gives an empty map, not null. An object with two
                // entries, one of whose values is null, gives a one-entry map.
                PRIORITIZEDRISKCOUNTS_DESCRIPTOR.index -> builder.prioritizedRiskCounts = deserializer.deserializeMap(PRIORITIZEDRISKCOUNTS_DESCRIPTOR) {
                        val col0 = mutableMapOf<Risk, Int>()
                        while (hasNextEntry()) {
                            val key0 = Risk.fromValue(key())
                            val value0 = if (nextHasValue()) {
                                deserializeInt()
                            } else {
                                deserializeNull()
                                null
                            }
                            if (value0 != null) {
                                // Assigning by key means that if the same key appears twice, the
                                // map keeps the last non-null value read.
                                col0[key0] = value0
                            }
                        }
                        col0
                    }
                RISKCOUNTS_DESCRIPTOR.index -> builder.riskCounts = deserializer.deserializeMap(RISKCOUNTS_DESCRIPTOR) {
                        val col1 = mutableMapOf<Risk, Int>()
                        while (hasNextEntry()) {
                            val key1 = Risk.fromValue(key())
                            val value1 = if (nextHasValue()) {
                                deserializeInt()
                            } else {
                                deserializeNull()
                                null
                            }
                            if (value1 != null) {
                                col1[key1] = value1
                            }
                        }
                        col1
                    }
                // Reaching the end of the object leaves the loop. Field names not registered above
                // fall to skipValue, so they are read past and ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build();
}

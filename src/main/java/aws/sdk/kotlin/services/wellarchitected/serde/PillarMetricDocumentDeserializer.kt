/*
 * Reads one JSON object into a PillarMetric by filling a PillarMetric.Builder field by field.
 * Three field descriptors are registered on one object descriptor. deserializeStruct then reports
 * which registered field comes next, and the when branches dispatch on the descriptor indexes.
 * Question entries are handed one at a time to deserializeQuestionMetricDocument, and risk counts
 * are read into a map keyed by Risk. After the object ends, correctErrors runs on the builder
 * before build produces the result.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.PillarMetric
import aws.sdk.kotlin.services.wellarchitected.model.QuestionMetric
import aws.sdk.kotlin.services.wellarchitected.model.Risk
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePillarMetricDocument(deserializer: Deserializer): PillarMetric {
    val builder = PillarMetric.Builder()
    val PILLARID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarId"))
    val QUESTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Questions"))
    val RISKCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("RiskCounts"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(PILLARID_DESCRIPTOR)
        field(QUESTIONS_DESCRIPTOR)
        field(RISKCOUNTS_DESCRIPTOR)
    }
    
    // Fields may arrive in any order because each is matched by index. If a name repeats, the
    // later value overwrites the earlier one on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has no more fields. Any other unmatched index, such as
            // an unregistered name, is passed to skipValue so reading can go on.
            when(findNextFieldIndex()) {
                PILLARID_DESCRIPTOR.index -> builder.pillarId = deserializeString()
                QUESTIONS_DESCRIPTOR.index -> builder.questions = deserializer.deserializeList(QUESTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<QuestionMetric>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed with deserializeNull and then
                            // dropped, so an array of three entries with one null yields a
                            // two-element list. An empty array yields an empty list rather than
                            // null.
                            val el0 = if (nextHasValue()) {
                                deserializeQuestionMetricDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) {
                                col0.add(el0)
                            }
                        }
                        col0
                    }
                RISKCOUNTS_DESCRIPTOR.index -> builder.riskCounts = deserializer.deserializeMap(RISKCOUNTS_DESCRIPTOR) {
                        val col1 = mutableMapOf<Risk, Int>()
                        while (hasNextEntry()) {
                            // Each key string is converted to a Risk. Entries whose value is null
                            // are left out of the map, and a repeated key keeps the last value
                            // read.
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
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build();
}

/*
 * Reads one SelectedPillar JSON object, made of a PillarId string and a SelectedQuestionIds string
 * list, into a SelectedPillar. The struct loop maps each key's descriptor index to a builder
 * property, skips unknown keys and stops when the object closes, after which the builder is
 * corrected and built.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.SelectedPillar
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads from the caller's deserializer and returns only after this object's closing brace has been
 * consumed.
 */
internal fun deserializeSelectedPillarDocument(deserializer: Deserializer): SelectedPillar {
    val builder = SelectedPillar.Builder()
    val PILLARID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarId"))
    val SELECTEDQUESTIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SelectedQuestionIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PILLARID_DESCRIPTOR)
        field(SELECTEDQUESTIONIDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A repeated PillarId key overwrites the earlier value, so the last one in the
                // object is kept.
                PILLARID_DESCRIPTOR.index -> builder.pillarId = deserializeString()
                // A SelectedQuestionIds value of null never reaches this branch, so the list
                // stays unset rather than empty.
                SELECTEDQUESTIONIDS_DESCRIPTOR.index -> builder.selectedQuestionIds = deserializer.deserializeList(SELECTEDQUESTIONIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null question ids inside the array are consumed and dropped, so
                        // ["q1", null] gives one id.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    // An empty array returns an empty list, which is assigned; this differs from
                    // an absent key, which leaves the property unset.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Decodes one JSON object into a PillarDifference. It reads the status enum and two strings, and
 * builds a list of QuestionDifference from a JSON array, with each element passed to that type's
 * reader. A descriptor index picks the builder field for each key, unknown keys are skipped, and
 * the builder is finished when the object ends.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DifferenceStatus
import aws.sdk.kotlin.services.wellarchitected.model.PillarDifference
import aws.sdk.kotlin.services.wellarchitected.model.QuestionDifference
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializePillarDifferenceDocument(deserializer: Deserializer): PillarDifference {
    val builder = PillarDifference.Builder()
    val DIFFERENCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DifferenceStatus"))
    val PILLARID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarId"))
    val PILLARNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarName"))
    // The List kind marks QuestionDifferences as a JSON array, which the list branch below walks
    // element by element.
    val QUESTIONDIFFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("QuestionDifferences"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIFFERENCESTATUS_DESCRIPTOR)
        field(PILLARID_DESCRIPTOR)
        field(PILLARNAME_DESCRIPTOR)
        field(QUESTIONDIFFERENCES_DESCRIPTOR)
    }

    // Keys may arrive in any order. A key that repeats, including the array, replaces the earlier
    // value rather than merging with it.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The status is read as a string and then turned into the DifferenceStatus type.
                DIFFERENCESTATUS_DESCRIPTOR.index -> builder.differenceStatus = DifferenceStatus.fromValue(deserializeString())
                PILLARID_DESCRIPTOR.index -> builder.pillarId = deserializeString()
                PILLARNAME_DESCRIPTOR.index -> builder.pillarName = deserializeString()
                // The lambda's last expression, col0, becomes the field value. An empty JSON array
                // therefore gives an empty list, while an absent key leaves the field unset.
                QUESTIONDIFFERENCES_DESCRIPTOR.index -> builder.questionDifferences = deserializer.deserializeList(QUESTIONDIFFERENCES_DESCRIPTOR) {
                    // A fresh list is built each time this key is read, so a repeated key does not
                    // add to the old list.
                    val col0 = mutableListOf<QuestionDifference>()
                    // Loops until the array is used up. For example, the array [a, null, b] gives
                    // a two-element list of a and b, in that order.
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        if (nextHasValue()) {
                            // The element reader shares this deserializer, so it reads one object
                            // in place before the next element is checked.
                            val el0 = deserializeQuestionDifferenceDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A null index means the object has ended and stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Called once, after the loop, so it works on the complete set of fields before build.
        builder.correctErrors()
        builder.build()
    }
}

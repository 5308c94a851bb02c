/*
 * Reads a VersionDifferences object from a JSON stream; its one recognized member is a list of
 * PillarDifference objects. The struct loop asks for each key's field index, reads the list for
 * PillarDifferences and skips anything else. It stops when the object ends, and the builder is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.PillarDifference
import aws.sdk.kotlin.services.wellarchitected.model.VersionDifferences
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVersionDifferencesDocument(deserializer: Deserializer): VersionDifferences {
    val builder = VersionDifferences.Builder()
    val PILLARDIFFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PillarDifferences"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PILLARDIFFERENCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // If PillarDifferences appears more than once, the later list replaces the earlier
                // one, because the builder property is simply reassigned.
                PILLARDIFFERENCES_DESCRIPTOR.index -> builder.pillarDifferences = deserializer.deserializeList(PILLARDIFFERENCES_DESCRIPTOR) {
                    val col0 = mutableListOf<PillarDifference>()
                    // Null entries are consumed and left out, so a JSON array of [null, {…}]
                    // produces a one-element list with no null placeholders.
                    while (hasNextElement()) {
                        // deserializePillarDifferenceDocument is handed the outer deserializer
                        // and reads the element from the same stream.
                        val el0 = if (nextHasValue()) { deserializePillarDifferenceDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                // PillarDifferences is the only known member, so every other key is skipped.
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

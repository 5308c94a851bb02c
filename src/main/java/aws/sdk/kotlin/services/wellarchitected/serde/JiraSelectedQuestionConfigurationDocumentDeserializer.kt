/*
 * Reads a JSON object holding a list of selected pillars into a JiraSelectedQuestionConfiguration.
 * deserializeSelectedPillarDocument parses each list entry on the same deserializer, which moves
 * through the array one element at a time. Other keys are skipped, and the builder is corrected
 * and built once the object ends.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.JiraSelectedQuestionConfiguration
import aws.sdk.kotlin.services.wellarchitected.model.SelectedPillar
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJiraSelectedQuestionConfigurationDocument(deserializer: Deserializer): JiraSelectedQuestionConfiguration {
    val builder = JiraSelectedQuestionConfiguration.Builder()
    val selectedPillarsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SelectedPillars"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(selectedPillarsDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                // A repeated SelectedPillars key replaces the earlier list instead of appending to
                // it.
                selectedPillarsDescriptor.index -> builder.selectedPillars = deserializer.deserializeList(selectedPillarsDescriptor) {
                    val col0 = mutableListOf<SelectedPillar>()
                    while (hasNextElement()) {
                        // Null entries are read past and left out, so an array of [null] gives an
                        // empty list, not a list holding null.
                        val el0 = if (nextHasValue()) {
    				        deserializeSelectedPillarDocument(deserializer)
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
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one Choice JSON object into a Choice: an id, title and description, two linked content
 * entries and a list of additional resource groups. Strings are read in place. Nested objects and
 * list entries go to their own document readers on the same deserializer, and each of those
 * readers must consume exactly its value before this loop asks for the next key. Unknown keys are
 * skipped, and the loop stops at the object's end.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.AdditionalResources
import aws.sdk.kotlin.services.wellarchitected.model.Choice
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeChoiceDocument(deserializer: Deserializer): Choice {
    val builder = Choice.Builder()
    val ADDITIONALRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalResources"))
    val CHOICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChoiceId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val HELPFULRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HelpfulResource"))
    val IMPROVEMENTPLAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImprovementPlan"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALRESOURCES_DESCRIPTOR)
        field(CHOICEID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(HELPFULRESOURCE_DESCRIPTOR)
        field(IMPROVEMENTPLAN_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    // A repeated key replaces the earlier value. For example, a second HelpfulResource overwrites
    // the first instead of merging into it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // AdditionalResources holds a list of nested documents, each read by
                // deserializeAdditionalResourcesDocument.
                ADDITIONALRESOURCES_DESCRIPTOR.index -> builder.additionalResources = deserializer.deserializeList(ADDITIONALRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<AdditionalResources>()
                    while (hasNextElement()) {
                        // A null entry is read and dropped, so [{...}, null] yields one
                        // AdditionalResources. An empty array yields an empty list, not null.
                        val el0 = if (nextHasValue()) { deserializeAdditionalResourcesDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // ChoiceId, Description and Title are plain strings stored as received.
                CHOICEID_DESCRIPTOR.index -> builder.choiceId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // HelpfulResource and ImprovementPlan have the same shape, so both go through the
                // ChoiceContent reader.
                HELPFULRESOURCE_DESCRIPTOR.index -> builder.helpfulResource = deserializeChoiceContentDocument(deserializer)
                IMPROVEMENTPLAN_DESCRIPTOR.index -> builder.improvementPlan = deserializeChoiceContentDocument(deserializer)
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members whose keys never appeared, such as a missing ImprovementPlan, are still null on the
    // builder when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}

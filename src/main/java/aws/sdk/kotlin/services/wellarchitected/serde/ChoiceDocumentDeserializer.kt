package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.AdditionalResources
import aws.sdk.kotlin.services.wellarchitected.model.Choice
import aws.sdk.kotlin.services.wellarchitected.model.ChoiceContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeChoiceDocument(deserializer: Deserializer): Choice {
    val builder = Choice.Builder()
    val CHOICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChoiceId"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val HELPFULRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HelpfulResource"))
    val IMPROVEMENTPLAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImprovementPlan"))
    val ADDITIONALRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalResources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHOICEID_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(HELPFULRESOURCE_DESCRIPTOR)
        field(IMPROVEMENTPLAN_DESCRIPTOR)
        field(ADDITIONALRESOURCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CHOICEID_DESCRIPTOR.index -> builder.choiceId = deserializeString()
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                HELPFULRESOURCE_DESCRIPTOR.index -> builder.helpfulResource = deserializeChoiceContentDocument(deserializer)
                IMPROVEMENTPLAN_DESCRIPTOR.index -> builder.improvementPlan = deserializeChoiceContentDocument(deserializer)
                ADDITIONALRESOURCES_DESCRIPTOR.index -> builder.additionalResources = deserializer.deserializeList(ADDITIONALRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<AdditionalResources>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeAdditionalResourcesDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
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

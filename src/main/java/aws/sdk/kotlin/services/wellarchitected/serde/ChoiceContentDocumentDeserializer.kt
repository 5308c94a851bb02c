package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ChoiceContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeChoiceContentDocument(deserializer: Deserializer): ChoiceContent {
    val builder = ChoiceContent.Builder()
    val DISPLAYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayText"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYTEXT_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }
    // This reader serves Choice's HelpfulResource and ImprovementPlan and each entry of
    // AdditionalResources' Content.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // DisplayText and Url are both plain strings; this document has no nested members.
                DISPLAYTEXT_DESCRIPTOR.index -> builder.displayText = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                null -> break@loop
                // Any other key is skipped together with its value, even when that value is a
                // nested object or array.
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

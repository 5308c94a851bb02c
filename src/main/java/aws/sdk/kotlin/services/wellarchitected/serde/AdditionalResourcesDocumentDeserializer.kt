package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.AdditionalResources
import aws.sdk.kotlin.services.wellarchitected.model.ChoiceContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAdditionalResourcesDocument(deserializer: Deserializer): AdditionalResources {
    val builder = AdditionalResources.Builder()
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Content"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Content, the only member read here, is a list of nested ChoiceContent documents.
                CONTENT_DESCRIPTOR.index -> builder.content = deserializer.deserializeList(CONTENT_DESCRIPTOR) {
                    val col0 = mutableListOf<ChoiceContent>()
                    while (hasNextElement()) {
                        // A null entry in Content is consumed and skipped, so [null] yields an
                        // empty list, not an unset one.
                        val el0 = if (nextHasValue()) { deserializeChoiceContentDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                // Every key other than Content, such as Type, is skipped with its whole value.
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into a ProfileTemplateChoice by pairing the three string keys
 * ChoiceDescription, ChoiceId and ChoiceTitle with descriptors. It fills a builder as each key is
 * met. Key order does not matter, and a missing key leaves its property unset.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ProfileTemplateChoice
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeProfileTemplateChoiceDocument(deserializer: Deserializer): ProfileTemplateChoice {
    val builder = ProfileTemplateChoice.Builder()
    val CHOICEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChoiceDescription"))
    val CHOICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChoiceId"))
    val CHOICETITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChoiceTitle"))
    val OBJ_DESCRIPTOR =
        SdkObjectDescriptor.build {
            field(CHOICEDESCRIPTION_DESCRIPTOR)
            field(CHOICEID_DESCRIPTOR)
            field(CHOICETITLE_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The three descriptors are registered in order and so carry indexes 0, 1 and 2. Any
            // other key yields an index that matches no branch, and its value is skipped; null
            // marks the end of the object.
            when (findNextFieldIndex()) {
                CHOICEDESCRIPTION_DESCRIPTOR.index -> builder.choiceDescription = deserializeString()
                CHOICEID_DESCRIPTOR.index -> builder.choiceId = deserializeString()
                CHOICETITLE_DESCRIPTOR.index -> builder.choiceTitle = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

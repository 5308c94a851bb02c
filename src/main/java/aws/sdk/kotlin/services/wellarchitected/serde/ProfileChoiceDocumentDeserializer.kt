/*
 * Reads one JSON object into a ProfileChoice, setting its three string properties on a Builder.
 * Each field name is tied to a descriptor index. The loop inside deserializeStruct matches the
 * next index to a builder property until no field remains. correctErrors then runs on the builder
 * before build returns the ProfileChoice.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ProfileChoice
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProfileChoiceDocument(deserializer: Deserializer): ProfileChoice {
    val builder = ProfileChoice.Builder()
    val CHOICEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChoiceDescription"))
    val CHOICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChoiceId"))
    val CHOICETITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChoiceTitle"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(CHOICEDESCRIPTION_DESCRIPTOR)
        field(CHOICEID_DESCRIPTOR)
        field(CHOICETITLE_DESCRIPTOR)
    }
    
    // A field missing from the input leaves its builder property untouched. Names not registered
    // on OBJ_DESCRIPTOR go to skipValue and are ignored.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CHOICEDESCRIPTION_DESCRIPTOR.index -> builder.choiceDescription = deserializeString()
                CHOICEID_DESCRIPTOR.index -> builder.choiceId = deserializeString()
                CHOICETITLE_DESCRIPTOR.index -> builder.choiceTitle = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build();
}

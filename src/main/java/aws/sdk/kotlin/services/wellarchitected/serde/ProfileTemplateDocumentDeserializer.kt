/*
 * Reads one JSON object into a ProfileTemplate, including its TemplateQuestions array, whose
 * elements are each handed to deserializeProfileTemplateQuestionDocument. Descriptors map keys to
 * indexes, and the struct loop dispatches on those indexes. The list branch opens a nested read
 * that returns a finished list to the builder. Unknown keys are skipped and absent keys leave
 * properties unset.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ProfileTemplate
import aws.sdk.kotlin.services.wellarchitected.model.ProfileTemplateQuestion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeProfileTemplateDocument(deserializer: Deserializer): ProfileTemplate {
    val builder = ProfileTemplate.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    // Declared as SerialKind.List so the deserializer treats the value as an array that
    // deserializeList can walk.
    val TEMPLATEQUESTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TemplateQuestions"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR =
        SdkObjectDescriptor.build {
            field(CREATEDAT_DESCRIPTOR)
            field(TEMPLATENAME_DESCRIPTOR)
            field(TEMPLATEQUESTIONS_DESCRIPTOR)
            field(UPDATEDAT_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TEMPLATENAME_DESCRIPTOR.index -> builder.templateName = deserializeString()
                // An empty array yields an empty list rather than leaving the property unset. The
                // array [q, null, q] yields a list of two questions.
                TEMPLATEQUESTIONS_DESCRIPTOR.index -> builder.templateQuestions =
                    deserializer.deserializeList(TEMPLATEQUESTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ProfileTemplateQuestion>()
                        // hasNextElement is checked before each element. nextHasValue separates a
                        // JSON null from an object, so the null can be read off with
                        // deserializeNull before moving on.
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeProfileTemplateQuestionDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Read as epoch seconds in the same way as CreatedAt.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

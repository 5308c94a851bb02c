package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ChoiceImprovementPlan
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeChoiceImprovementPlanDocument(deserializer: Deserializer): ChoiceImprovementPlan {
    val builder = ChoiceImprovementPlan.Builder()
    val CHOICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChoiceId"))
    val DISPLAYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayText"))
    val IMPROVEMENTPLANURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImprovementPlanUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHOICEID_DESCRIPTOR)
        field(DISPLAYTEXT_DESCRIPTOR)
        field(IMPROVEMENTPLANURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // ChoiceId must be a JSON string; a number in its place fails the read instead of
                // being converted.
                CHOICEID_DESCRIPTOR.index -> builder.choiceId = deserializeString()
                DISPLAYTEXT_DESCRIPTOR.index -> builder.displayText = deserializeString()
                // ImprovementPlanUrl is kept as the raw string from the payload; nothing here
                // checks that it is a valid URL.
                IMPROVEMENTPLANURL_DESCRIPTOR.index -> builder.improvementPlanUrl = deserializeString()
                null -> break@loop
                // Any key other than ChoiceId, DisplayText or ImprovementPlanUrl is skipped,
                // nested value and all.
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

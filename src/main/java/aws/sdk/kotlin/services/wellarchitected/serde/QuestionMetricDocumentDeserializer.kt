package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.QuestionMetric
import aws.sdk.kotlin.services.wellarchitected.model.Risk
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQuestionMetricDocument(deserializer: Deserializer): QuestionMetric {
    val builder = QuestionMetric.Builder()
    val QUESTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionId"))
    val RISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Risk"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUESTIONID_DESCRIPTOR)
        field(RISK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                QUESTIONID_DESCRIPTOR.index -> builder.questionId = deserializeString()
                // Risk arrives as a string and becomes a Risk through fromValue; a value such as
                // "LOW" becomes Risk.SdkUnknown("LOW").
                RISK_DESCRIPTOR.index -> builder.risk = Risk.fromValue(deserializeString())
                // A null index means the closing brace of this QuestionMetric object has been
                // consumed.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

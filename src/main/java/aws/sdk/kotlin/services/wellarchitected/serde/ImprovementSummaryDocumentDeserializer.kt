/*
 * Reads one improvement summary JSON object into an ImprovementSummary, walking its fields in
 * whatever order they arrive and filling a builder. Nested plans and the Jira configuration are
 * handed to their own document readers on the same deserializer, so each one consumes exactly its
 * sub-value before control returns here. Unknown fields are skipped, and the builder is finished
 * only after the whole object has been read.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ChoiceImprovementPlan
import aws.sdk.kotlin.services.wellarchitected.model.ImprovementSummary
import aws.sdk.kotlin.services.wellarchitected.model.Risk
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeImprovementSummaryDocument(deserializer: Deserializer): ImprovementSummary {
    val builder = ImprovementSummary.Builder()
    val improvementPlanUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImprovementPlanUrl"))
    val improvementPlansDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ImprovementPlans"))
    val jiraConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JiraConfiguration"))
    val pillarIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarId"))
    val questionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionId"))
    val questionTitleDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionTitle"))
    val riskDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Risk"))
    // Registering the descriptors here gives each one its index, which the loop below matches
    // against the result of findNextFieldIndex.
    val objDescriptor = SdkObjectDescriptor.build {
        field(improvementPlanUrlDescriptor)
        field(improvementPlansDescriptor)
        field(jiraConfigurationDescriptor)
        field(pillarIdDescriptor)
        field(questionIdDescriptor)
        field(questionTitleDescriptor)
        field(riskDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // Fields may come in any order, a repeated field overwrites the earlier value, and absent
        // fields stay unset on the builder.
        loop@ while (true) {
            when(findNextFieldIndex()) {
                improvementPlanUrlDescriptor.index -> builder.improvementPlanUrl = deserializeString()
                improvementPlansDescriptor.index -> builder.improvementPlans = deserializer.deserializeList(improvementPlansDescriptor) {
                    val col0 = mutableListOf<ChoiceImprovementPlan>()
                    while (hasNextElement()) {
                        // Null array entries are consumed and dropped, so an array of [plan, null,
                        // plan] yields a two-element list.
                        val el0 = if (nextHasValue()) {
    				        deserializeChoiceImprovementPlanDocument(deserializer)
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
                jiraConfigurationDescriptor.index -> builder.jiraConfiguration = deserializeJiraConfigurationDocument(deserializer)
                pillarIdDescriptor.index -> builder.pillarId = deserializeString()
                questionIdDescriptor.index -> builder.questionId = deserializeString()
                questionTitleDescriptor.index -> builder.questionTitle = deserializeString()
                // The wire value is read as a plain string and then converted to Risk.
                riskDescriptor.index -> builder.risk = Risk.fromValue(deserializeString())
                // A null index means the object has ended.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}

package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.JiraSelectedQuestionConfiguration
import aws.sdk.kotlin.services.wellarchitected.model.LensReview
import aws.sdk.kotlin.services.wellarchitected.model.LensStatus
import aws.sdk.kotlin.services.wellarchitected.model.PillarReviewSummary
import aws.sdk.kotlin.services.wellarchitected.model.Risk
import aws.sdk.kotlin.services.wellarchitected.model.WorkloadProfile
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeLensReviewDocument(deserializer: Deserializer): LensReview {
    val builder = LensReview.Builder()
    val LENSALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensAlias"))
    val LENSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    val LENSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensVersion"))
    val LENSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensName"))
    val LENSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LensStatus"))
    val PILLARREVIEWSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PillarReviewSummaries"))
    val JIRACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JiraConfiguration"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val NOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Notes"))
    val RISKCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("RiskCounts"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PROFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Profiles"))
    val PRIORITIZEDRISKCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("PrioritizedRiskCounts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LENSALIAS_DESCRIPTOR)
        field(LENSARN_DESCRIPTOR)
        field(LENSVERSION_DESCRIPTOR)
        field(LENSNAME_DESCRIPTOR)
        field(LENSSTATUS_DESCRIPTOR)
        field(PILLARREVIEWSUMMARIES_DESCRIPTOR)
        field(JIRACONFIGURATION_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(NOTES_DESCRIPTOR)
        field(RISKCOUNTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PROFILES_DESCRIPTOR)
        field(PRIORITIZEDRISKCOUNTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                LENSALIAS_DESCRIPTOR.index -> builder.lensAlias = deserializeString()
                LENSARN_DESCRIPTOR.index -> builder.lensArn = deserializeString()
                LENSVERSION_DESCRIPTOR.index -> builder.lensVersion = deserializeString()
                LENSNAME_DESCRIPTOR.index -> builder.lensName = deserializeString()
                LENSSTATUS_DESCRIPTOR.index -> builder.lensStatus = LensStatus.fromValue(deserializeString())
                PILLARREVIEWSUMMARIES_DESCRIPTOR.index -> builder.pillarReviewSummaries = deserializer.deserializeList(PILLARREVIEWSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<PillarReviewSummary>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializePillarReviewSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                JIRACONFIGURATION_DESCRIPTOR.index -> builder.jiraConfiguration = deserializeJiraSelectedQuestionConfigurationDocument(deserializer)
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NOTES_DESCRIPTOR.index -> builder.notes = deserializeString()
                RISKCOUNTS_DESCRIPTOR.index -> builder.riskCounts = deserializer.deserializeMap(RISKCOUNTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<Risk, Int>()
                    while (hasNextEntry()) {
                        val k0 = Risk.fromValue(key())
                        val v0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PROFILES_DESCRIPTOR.index -> builder.profiles = deserializer.deserializeList(PROFILES_DESCRIPTOR) {
                    val col0 = mutableListOf<WorkloadProfile>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeWorkloadProfileDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                PRIORITIZEDRISKCOUNTS_DESCRIPTOR.index -> builder.prioritizedRiskCounts = deserializer.deserializeMap(PRIORITIZEDRISKCOUNTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<Risk, Int>()
                    while (hasNextEntry()) {
                        val k0 = Risk.fromValue(key())
                        val v0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Turns one JSON Workload object into a Workload model. Descriptors for all twenty-six members are
 * built and registered. A single loop then maps each key's field index to the matching read: plain
 * strings, string lists, enum conversions, Risk-keyed count maps, a string-to-string tag map, an
 * epoch-seconds timestamp, and nested objects handed to other document deserializers on the same
 * stream. Unknown keys are skipped, and the builder is corrected and built once the object closes.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.Risk
import aws.sdk.kotlin.services.wellarchitected.model.Workload
import aws.sdk.kotlin.services.wellarchitected.model.WorkloadEnvironment
import aws.sdk.kotlin.services.wellarchitected.model.WorkloadImprovementStatus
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

/**
 * Expects the deserializer to be positioned at the start of a Workload object. The same
 * deserializer is passed into every nested reader, so each nested read advances the shared stream
 * and the loop resumes at the next key.
 */
internal fun deserializeWorkloadDocument(deserializer: Deserializer): Workload {
    // The builder collects members as they are read; members never seen in the JSON stay at the
    // builder's initial values.
    val builder = Workload.Builder()
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountIds"))
    val APPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Applications"))
    val ARCHITECTURALDESIGN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ArchitecturalDesign"))
    val AWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AwsRegions"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISCOVERYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DiscoveryConfig"))
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Environment"))
    val IMPROVEMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ImprovementStatus"))
    val INDUSTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Industry"))
    val INDUSTRYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndustryType"))
    val JIRACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JiraConfiguration"))
    val LENSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Lenses"))
    val NONAWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NonAwsRegions"))
    val NOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Notes"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val PILLARPRIORITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PillarPriorities"))
    val PRIORITIZEDRISKCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("PrioritizedRiskCounts"))
    val PROFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Profiles"))
    val REVIEWOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReviewOwner"))
    val RISKCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("RiskCounts"))
    val SHAREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShareId"))
    // Tags, RiskCounts and PrioritizedRiskCounts are declared SerialKind.Map, which lets
    // deserializeMap walk their entries with hasNextEntry and key().
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val WORKLOADARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadArn"))
    val WORKLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadId"))
    val WORKLOADNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadName"))
    // Each field() call gives its descriptor the next index in registration order, so
    // ACCOUNTIDS_DESCRIPTOR is 0 and WORKLOADNAME_DESCRIPTOR is 25. A descriptor left out of this
    // block would never match a key in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTIDS_DESCRIPTOR)
        field(APPLICATIONS_DESCRIPTOR)
        field(ARCHITECTURALDESIGN_DESCRIPTOR)
        field(AWSREGIONS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISCOVERYCONFIG_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(IMPROVEMENTSTATUS_DESCRIPTOR)
        field(INDUSTRY_DESCRIPTOR)
        field(INDUSTRYTYPE_DESCRIPTOR)
        field(JIRACONFIGURATION_DESCRIPTOR)
        field(LENSES_DESCRIPTOR)
        field(NONAWSREGIONS_DESCRIPTOR)
        field(NOTES_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PILLARPRIORITIES_DESCRIPTOR)
        field(PRIORITIZEDRISKCOUNTS_DESCRIPTOR)
        field(PROFILES_DESCRIPTOR)
        field(REVIEWOWNER_DESCRIPTOR)
        field(RISKCOUNTS_DESCRIPTOR)
        field(SHAREID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(WORKLOADARN_DESCRIPTOR)
        field(WORKLOADID_DESCRIPTOR)
        field(WORKLOADNAME_DESCRIPTOR)
    }

    // findNextFieldIndex returns a registered index for a known key, null once the object ends,
    // and a value matching no descriptor for an unknown key, which falls to skipValue. A key seen
    // twice is read twice, and the later value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // String lists drop null elements, so ["111", null, "222"] gives a two-item
                // accountIds list. The same pattern repeats for Applications, AwsRegions, Lenses,
                // NonAwsRegions and PillarPriorities.
                ACCOUNTIDS_DESCRIPTOR.index -> builder.accountIds = deserializer.deserializeList(ACCOUNTIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                APPLICATIONS_DESCRIPTOR.index -> builder.applications = deserializer.deserializeList(APPLICATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Scalar string members are assigned straight from deserializeString with no
                // nextHasValue check, so a JSON null for one of them is not special-cased here as
                // it is for list elements.
                ARCHITECTURALDESIGN_DESCRIPTOR.index -> builder.architecturalDesign = deserializeString()
                AWSREGIONS_DESCRIPTOR.index -> builder.awsRegions = deserializer.deserializeList(AWSREGIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // DiscoveryConfig is a nested object read by
                // deserializeWorkloadDiscoveryConfigDocument on the same deserializer.
                DISCOVERYCONFIG_DESCRIPTOR.index -> builder.discoveryConfig = deserializeWorkloadDiscoveryConfigDocument(deserializer)
                // Environment becomes a WorkloadEnvironment through fromValue; only PRODUCTION
                // and PREPRODUCTION are known, and any other value becomes SdkUnknown.
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment = WorkloadEnvironment.fromValue(deserializeString())
                // The enum conversion runs only after deserializeString returns, so a non-string
                // value fails in the read before fromValue is reached.
                IMPROVEMENTSTATUS_DESCRIPTOR.index -> builder.improvementStatus = WorkloadImprovementStatus.fromValue(deserializeString())
                INDUSTRY_DESCRIPTOR.index -> builder.industry = deserializeString()
                INDUSTRYTYPE_DESCRIPTOR.index -> builder.industryType = deserializeString()
                // JiraConfiguration is read by deserializeWorkloadJiraConfigurationOutputDocument,
                // which consumes the nested object from the shared stream and returns the model
                // that is set on the builder.
                JIRACONFIGURATION_DESCRIPTOR.index -> builder.jiraConfiguration = deserializeWorkloadJiraConfigurationOutputDocument(deserializer)
                // Lenses is read as a list of plain strings here, not as nested objects.
                LENSES_DESCRIPTOR.index -> builder.lenses = deserializer.deserializeList(LENSES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NONAWSREGIONS_DESCRIPTOR.index -> builder.nonAwsRegions = deserializer.deserializeList(NONAWSREGIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NOTES_DESCRIPTOR.index -> builder.notes = deserializeString()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                PILLARPRIORITIES_DESCRIPTOR.index -> builder.pillarPriorities = deserializer.deserializeList(PILLARPRIORITIES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Each key is converted with Risk.fromValue before its value is read. Map
                // assignment means a repeated key keeps only its last count.
                PRIORITIZEDRISKCOUNTS_DESCRIPTOR.index -> builder.prioritizedRiskCounts = deserializer.deserializeMap(PRIORITIZEDRISKCOUNTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<Risk, Int>()
                    while (hasNextEntry()) {
                        // PrioritizedRiskCounts keys are Risk names such as "HIGH"; fromValue
                        // turns each into a Risk.
                        val k0 = Risk.fromValue(key())
                        // A null count drops the whole entry, so {"HIGH": 3, "MEDIUM": null}
                        // yields a map with only the HIGH entry.
                        val v0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                // Each non-null profile object goes to deserializeWorkloadProfileDocument on the
                // same stream; null entries are consumed and omitted.
                PROFILES_DESCRIPTOR.index -> builder.profiles = deserializer.deserializeList(PROFILES_DESCRIPTOR) {
                    val col0 = mutableListOf<WorkloadProfile>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeWorkloadProfileDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                REVIEWOWNER_DESCRIPTOR.index -> builder.reviewOwner = deserializeString()
                // RiskCounts is read exactly like PrioritizedRiskCounts but into its own map, so
                // either one can be present while the other is absent.
                RISKCOUNTS_DESCRIPTOR.index -> builder.riskCounts = deserializer.deserializeMap(RISKCOUNTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<Risk, Int>()
                    while (hasNextEntry()) {
                        val k0 = Risk.fromValue(key())
                        val v0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                SHAREID_DESCRIPTOR.index -> builder.shareId = deserializeString()
                // Tags keep their keys as plain strings, and a tag whose value is null is dropped,
                // so {"env":"prod","team":null} gives one tag.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                // With TimestampFormat.EPOCH_SECONDS, a value of 90 is read as 90 seconds past the
                // Unix epoch.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                WORKLOADARN_DESCRIPTOR.index -> builder.workloadArn = deserializeString()
                WORKLOADID_DESCRIPTOR.index -> builder.workloadId = deserializeString()
                WORKLOADNAME_DESCRIPTOR.index -> builder.workloadName = deserializeString()
                // Null means the closing brace has been reached. Breaking here is the loop's only
                // normal exit, so every branch above must consume its value completely.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the whole object has been read and before build, so it sees every
    // member that was set or left unset.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a JSON object into a WorkloadDiscoveryConfig by walking its keys one at a time and filling
 * a builder. Each key is matched to a field descriptor declared inside the function. The
 * integration status is read as a single enum string, and the resource definition is read as an
 * array of enum strings. Unknown keys are skipped, and the builder is finished only after the
 * whole object has been consumed.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DefinitionType
import aws.sdk.kotlin.services.wellarchitected.model.TrustedAdvisorIntegrationStatus
import aws.sdk.kotlin.services.wellarchitected.model.WorkloadDiscoveryConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWorkloadDiscoveryConfigDocument(deserializer: Deserializer): WorkloadDiscoveryConfig {
    val builder = WorkloadDiscoveryConfig.Builder()
    val TRUSTEDADVISORINTEGRATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TrustedAdvisorIntegrationStatus"))
    val WORKLOADRESOURCEDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("WorkloadResourceDefinition"))
    // Registering both descriptors in the object descriptor is what lets findNextFieldIndex map a
    // JSON name to the index that the branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRUSTEDADVISORINTEGRATIONSTATUS_DESCRIPTOR)
        field(WORKLOADRESOURCEDEFINITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // If the key appears twice, the later value overwrites the earlier one.
                TRUSTEDADVISORINTEGRATIONSTATUS_DESCRIPTOR.index -> builder.trustedAdvisorIntegrationStatus = TrustedAdvisorIntegrationStatus.fromValue(deserializeString())
                WORKLOADRESOURCEDEFINITION_DESCRIPTOR.index -> builder.workloadResourceDefinition = buildList {
                    deserializer.deserializeList(WORKLOADRESOURCEDEFINITION_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null entries are consumed but never added, so an array of three
                            // strings with a null in the middle yields a two-element list.
                            if (nextHasValue()) {
                                val el0 = DefinitionType.fromValue(deserializeString())
                                add(el0)
                            } else deserializeNull()
                        }
                    }
                }
                // A null index means the object has no more keys and ends the loop; any other
                // unmatched index is an unknown key whose value is skipped so parsing can
                // continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read and before build, so it sees the fully populated builder.
    builder.correctErrors()
    return builder.build()
}

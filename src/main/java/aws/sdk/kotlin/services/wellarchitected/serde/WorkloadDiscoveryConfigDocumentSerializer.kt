/*
 * Writes a WorkloadDiscoveryConfig as a JSON object using the same two names that the matching
 * reader expects. Each property is written only when it is non-null, enums go out as their value
 * strings, and the resource definition becomes an array.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.WorkloadDiscoveryConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWorkloadDiscoveryConfigDocument(serializer: Serializer, input: WorkloadDiscoveryConfig) {
    val TRUSTEDADVISORINTEGRATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TrustedAdvisorIntegrationStatus"))
    val WORKLOADRESOURCEDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("WorkloadResourceDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRUSTEDADVISORINTEGRATIONSTATUS_DESCRIPTOR)
        field(WORKLOADRESOURCEDEFINITION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.trustedAdvisorIntegrationStatus?.let { field(TRUSTEDADVISORINTEGRATIONSTATUS_DESCRIPTOR, it.value) }
        // A null list omits the key entirely, while an empty list still writes the key with an
        // empty array, so the two cases stay distinguishable in the output.
        input.workloadResourceDefinition?.let {
            listField(WORKLOADRESOURCEDEFINITION_DESCRIPTOR) {
                for(el0 in it) {
                    serializeString(el0.value)
                }
            }
        }
    }
}

/*
 * Reads one WorkloadProfile JSON object, the element type of the Profiles lists in the Workload
 * and WorkloadSummary readers. ProfileArn and ProfileVersion are kept as strings, and all other
 * keys are skipped.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.WorkloadProfile
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWorkloadProfileDocument(deserializer: Deserializer): WorkloadProfile {
    val builder = WorkloadProfile.Builder()
    val PROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileArn"))
    val PROFILEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileVersion"))
    // The two descriptors get indexes 0 and 1 in this order, which is what findNextFieldIndex
    // reports for ProfileArn and ProfileVersion.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROFILEARN_DESCRIPTOR)
        field(PROFILEVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // ProfileArn is kept as a string; it is not parsed as an ARN here.
                PROFILEARN_DESCRIPTOR.index -> builder.profileArn = deserializeString()
                // If ProfileVersion is repeated in the object, the builder keeps the last
                // occurrence.
                PROFILEVERSION_DESCRIPTOR.index -> builder.profileVersion = deserializeString()
                null -> break@loop
                // Unknown keys in a WorkloadProfile are skipped whole, including any nested
                // arrays or objects.
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

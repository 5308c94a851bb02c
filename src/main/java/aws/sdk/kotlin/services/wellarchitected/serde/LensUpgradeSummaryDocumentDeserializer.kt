/*
 * Reads one JSON object into a LensUpgradeSummary made of six string members: a workload id and
 * name, a lens alias and ARN, and the current and latest lens versions. Each registered key is
 * read as a string into the builder, unknown keys are skipped, and the builder is built once the
 * object ends.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.LensUpgradeSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLensUpgradeSummaryDocument(deserializer: Deserializer): LensUpgradeSummary {
    val builder = LensUpgradeSummary.Builder()
    val CURRENTLENSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentLensVersion"))
    val LATESTLENSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LatestLensVersion"))
    val LENSALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensAlias"))
    val LENSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    val WORKLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadId"))
    val WORKLOADNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadName"))
    // Only descriptors added here can be matched by index in the loop; a key with no descriptor
    // here takes the skipValue branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTLENSVERSION_DESCRIPTOR)
        field(LATESTLENSVERSION_DESCRIPTOR)
        field(LENSALIAS_DESCRIPTOR)
        field(LENSARN_DESCRIPTOR)
        field(WORKLOADID_DESCRIPTOR)
        field(WORKLOADNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes one key and its value, and a null from findNextFieldIndex marks the
        // end of the object and leaves the loop. A key repeated in the object overwrites the
        // earlier value on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CurrentLensVersion and LatestLensVersion are kept as separate strings; this
                // reader does not compare them.
                CURRENTLENSVERSION_DESCRIPTOR.index -> builder.currentLensVersion = deserializeString()
                LATESTLENSVERSION_DESCRIPTOR.index -> builder.latestLensVersion = deserializeString()
                LENSALIAS_DESCRIPTOR.index -> builder.lensAlias = deserializeString()
                LENSARN_DESCRIPTOR.index -> builder.lensArn = deserializeString()
                // A WorkloadId key whose value is null is dropped by findNextFieldIndex, so
                // workloadId stays unset.
                WORKLOADID_DESCRIPTOR.index -> builder.workloadId = deserializeString()
                WORKLOADNAME_DESCRIPTOR.index -> builder.workloadName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the fully read builder just before build.
    builder.correctErrors()
    return builder.build()
}

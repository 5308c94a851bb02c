/*
 * Decodes one JSON object into a NotificationSummary with two possible keys. The nested
 * LensUpgradeSummary object goes to its own reader, and the Type string becomes a
 * NotificationType. Unknown keys are skipped, and the builder is finished when the object ends.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.NotificationSummary
import aws.sdk.kotlin.services.wellarchitected.model.NotificationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeNotificationSummaryDocument(deserializer: Deserializer): NotificationSummary {
    val builder = NotificationSummary.Builder()
    val LENSUPGRADESUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LensUpgradeSummary"))
    // Type is declared with the Enum kind but is read from the wire as a plain string.
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LENSUPGRADESUMMARY_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Each loop pass reads one key. A key seen twice overwrites the earlier value, and a missing
    // key leaves its field unset.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LENSUPGRADESUMMARY_DESCRIPTOR.index -> builder.lensUpgradeSummary = deserializeLensUpgradeSummaryDocument(deserializer)
                // The raw string is read first and only then mapped to the enum type through
                // fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = NotificationType.fromValue(deserializeString())
                // This is the only exit from the loop, reached when the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs after all keys are read and before build.
        builder.correctErrors()
        builder.build()
    }
}

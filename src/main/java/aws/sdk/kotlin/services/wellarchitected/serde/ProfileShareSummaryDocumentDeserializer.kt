/*
 * Reads one ProfileShareSummary object from a JSON stream, matching each key against four
 * descriptors and storing the value in a ProfileShareSummary.Builder. Three fields are plain
 * strings, while Status is read as a string and converted through ShareStatus.fromValue. Unknown
 * keys are skipped and reading stops at the end of the object before the builder is finished.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ShareStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProfileShareSummaryDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): aws.sdk.kotlin.services.wellarchitected.model.ProfileShareSummary {
    val builder = aws.sdk.kotlin.services.wellarchitected.model.ProfileShareSummary.Builder()
    val SHAREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShareId"))
    val SHAREDWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedWith"))
    // Although described as an Enum kind, this value arrives in the JSON as a string and is
    // converted in the when below.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(SHAREID_DESCRIPTOR)
            field(SHAREDWITH_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
            field(STATUSMESSAGE_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                SHAREID_DESCRIPTOR.index -> builder.shareId = deserializeString()
                SHAREDWITH_DESCRIPTOR.index -> builder.sharedWith = deserializeString()
                // The raw string is converted here, so the builder holds a ShareStatus value
                // rather than the text from the JSON.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ShareStatus.fromValue(it) }
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // Null from findNextFieldIndex marks the end of the object; any other unmatched
                // index is an unknown key whose value is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys missing from the JSON leave their builder properties unset, and correctErrors runs on
    // the builder before build.
    return builder.apply { correctErrors() }.build()
}

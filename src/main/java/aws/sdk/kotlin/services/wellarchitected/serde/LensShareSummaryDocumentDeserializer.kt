/*
 * Reads one JSON object into a LensShareSummary through its builder. Four descriptors name the
 * keys, deserializeStruct routes each matched key to a setter, and the builder is corrected and
 * built once the object ends.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.LensShareSummary
import aws.sdk.kotlin.services.wellarchitected.model.ShareStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLensShareSummaryDocument(deserializer: Deserializer): LensShareSummary {
    val builder = LensShareSummary.Builder()
    val SHAREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShareId"))
    val SHAREDWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedWith"))
    // Status is declared as an enum but travels as a string, which the Status branch converts with
    // ShareStatus.fromValue.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SHAREID_DESCRIPTOR)
        field(SHAREDWITH_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are matched by descriptor index in whatever order they arrive, and a repeated key
        // overwrites the earlier value.
        loop@while(true) {
            when(findNextFieldIndex()) {
                SHAREID_DESCRIPTOR.index -> builder.shareId = deserializeString()
                SHAREDWITH_DESCRIPTOR.index -> builder.sharedWith = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ShareStatus.fromValue(it) }
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // A null index ends the object, and skipValue consumes any unlisted key's value so
                // that parsing resumes at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields missing from the JSON are never set on the builder before correctErrors and build
    // run.
    builder.correctErrors()
    return builder.build()
}

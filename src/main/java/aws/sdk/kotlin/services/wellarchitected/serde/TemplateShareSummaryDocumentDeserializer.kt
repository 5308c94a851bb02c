/*
 * Reads one TemplateShareSummary JSON object into its model from a deserializer shared with the
 * caller. Four descriptors cover ShareId, SharedWith, Status and StatusMessage. The loop assigns
 * each matched key to the builder, skips any other key and ends at the object's close, and the
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ShareStatus
import aws.sdk.kotlin.services.wellarchitected.model.TemplateShareSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTemplateShareSummaryDocument(deserializer: Deserializer): TemplateShareSummary {
    val builder = TemplateShareSummary.Builder()
    val SHAREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShareId"))
    val SHAREDWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedWith"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SHAREID_DESCRIPTOR)
        field(SHAREDWITH_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // ShareId and SharedWith are stored as strings exactly as they appear in the
                // payload.
                SHAREID_DESCRIPTOR.index -> builder.shareId = deserializeString()
                SHAREDWITH_DESCRIPTOR.index -> builder.sharedWith = deserializeString()
                // Status becomes a ShareStatus through fromValue; an unrecognized status string
                // is kept as ShareStatus.SdkUnknown.
                STATUS_DESCRIPTOR.index -> builder.status = ShareStatus.fromValue(deserializeString())
                // StatusMessage is copied as read; if it is absent, the property stays unset
                // whatever the Status is.
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // Ending here leaves the shared deserializer just past this object, so a caller
                // reading a list of summaries can move on to the next element.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

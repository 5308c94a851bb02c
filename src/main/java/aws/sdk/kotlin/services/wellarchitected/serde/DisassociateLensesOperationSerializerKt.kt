package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DisassociateLensesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisassociateLensesOperationBody(context: ExecutionContext, input: DisassociateLensesRequest): ByteArray {
    val serializer = JsonSerializer()
    // workloadId travels in the path, so only LensAliases goes in the body.
    val LENSALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LensAliases"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LENSALIASES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out of the body; an empty one is written as [].
        input.lensAliases?.let {
            listField(LENSALIASES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }

    return serializer.toByteArray()
}

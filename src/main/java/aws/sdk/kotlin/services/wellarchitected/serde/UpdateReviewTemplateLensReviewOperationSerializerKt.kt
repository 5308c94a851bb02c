/*
 * Writes the JSON body of an UpdateReviewTemplateLensReview request. Only LensNotes and
 * PillarNotes are serialized here, because the other request fields go into the URI.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.UpdateReviewTemplateLensReviewRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateReviewTemplateLensReviewOperationBody(context: ExecutionContext, input: UpdateReviewTemplateLensReviewRequest): ByteArray {
    val serializer = JsonSerializer()
    val LENSNOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensNotes"))
    val PILLARNOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("PillarNotes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LENSNOTES_DESCRIPTOR)
        field(PILLARNOTES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out entirely rather than written as JSON null.
        input.lensNotes?.let { field(LENSNOTES_DESCRIPTOR, it) }
        // Entries are written in the map's iteration order. For example, pillarNotes
        // {"security":"n"} becomes "PillarNotes":{"security":"n"}, and an empty map still writes
        // an empty object.
        input.pillarNotes?.let { mapField(PILLARNOTES_DESCRIPTOR) {
            for ((key, value) in it) {
                entry(key, value)
            }
        } }
    }

    return serializer.toByteArray()
}

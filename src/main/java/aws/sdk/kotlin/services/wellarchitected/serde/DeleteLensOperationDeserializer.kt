/*
 * Turns a DeleteLens HTTP response into a DeleteLensResponse. A non-success status goes to
 * throwDeleteLensError, which returns Nothing, so the builder runs only on success and reads
 * nothing from the payload.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DeleteLensResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLensOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLensResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteLensResponse {
        if (!call.response.status.isSuccess()) throwDeleteLensError(context, call, payload)

        val builder = DeleteLensResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

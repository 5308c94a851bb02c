/*
 * Turns a DeleteLensShare HTTP response into a DeleteLensShareResponse. A non-success status goes
 * to throwDeleteLensShareError, which never returns, so the empty builder is built only for
 * successful calls and no payload is read.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DeleteLensShareResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLensShareOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLensShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteLensShareResponse {
        if (!call.response.status.isSuccess()) throwDeleteLensShareError(context, call, payload)

        val builder = DeleteLensShareResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

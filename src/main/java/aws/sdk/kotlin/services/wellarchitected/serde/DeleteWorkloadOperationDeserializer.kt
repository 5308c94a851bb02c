/*
 * Reads the response of the workload delete call: a non-success status goes to
 * throwDeleteWorkloadError, which never returns, and a success yields an empty
 * DeleteWorkloadResponse without reading the payload.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DeleteWorkloadResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteWorkloadOperationDeserializer : HttpDeserializer.NonStreaming<DeleteWorkloadResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteWorkloadResponse {
        if (!call.response.status.isSuccess()) throwDeleteWorkloadError(context, call, payload)
        return DeleteWorkloadResponse.Builder().apply { correctErrors() }.build()
    }
}

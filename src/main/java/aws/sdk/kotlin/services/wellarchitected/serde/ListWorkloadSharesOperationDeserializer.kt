/*
 * Turns a ListWorkloadShares HTTP call into a response: a non-success status is handed to
 * throwListWorkloadSharesError, otherwise any payload is parsed into a builder that is corrected
 * and then built.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListWorkloadSharesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListWorkloadSharesOperationDeserializer : HttpDeserializer.NonStreaming<ListWorkloadSharesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListWorkloadSharesResponse {
        if (!call.response.status.isSuccess()) { throwListWorkloadSharesError(context, call, payload) }
        val builder = ListWorkloadSharesResponse.Builder()
        // A missing payload leaves every response field unset rather than failing.
        if (payload != null) { deserializeListWorkloadSharesOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a ListTemplateShares HTTP response into a ListTemplateSharesResponse, throwing through
 * throwListTemplateSharesError for a non-success status. On success a present body is read into
 * the builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListTemplateSharesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTemplateSharesOperationDeserializer : HttpDeserializer.NonStreaming<ListTemplateSharesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTemplateSharesResponse {
        if (!call.response.status.isSuccess()) throwListTemplateSharesError(context, call, payload)
        val builder = ListTemplateSharesResponse.Builder()

        // A null payload skips body parsing, leaving the builder untouched before correctErrors.
        if (payload != null) {
            deserializeListTemplateSharesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a ListProfiles HTTP response into a ListProfilesResponse. A non-success status goes to
 * throwListProfilesError, which never returns, so the body is parsed only for success statuses. A
 * null payload skips parsing, and the response is built from an empty builder after correctErrors.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListProfilesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListProfilesOperationDeserializer : HttpDeserializer.NonStreaming<ListProfilesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListProfilesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListProfilesError(context, call, payload)

        val builder = ListProfilesResponse.Builder()
        if (payload != null) {
            deserializeListProfilesOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}

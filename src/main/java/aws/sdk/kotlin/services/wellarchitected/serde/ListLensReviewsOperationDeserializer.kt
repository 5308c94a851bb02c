/*
 * Converts a ListLensReviews HTTP response into a ListLensReviewsResponse. A non-success status is
 * passed to throwListLensReviewsError before any parsing; otherwise a builder is filled from the
 * body, corrected and built.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListLensReviewsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLensReviewsOperationDeserializer : HttpDeserializer.NonStreaming<ListLensReviewsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLensReviewsResponse {
        if (!call.response.status.isSuccess()) { throwListLensReviewsError(context, call, payload) }

        val builder = ListLensReviewsResponse.Builder()
        // A null payload skips body parsing, so the builder is still empty when correctErrors
        // runs.
        if (payload != null) {
            deserializeListLensReviewsOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}

/*
 * Turns a finished HTTP call for GetLensReview into a GetLensReviewResponse. A non-success status
 * is handed to throwGetLensReviewError, which always throws. Otherwise any body is read into a
 * builder, which is then built.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.GetLensReviewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLensReviewOperationDeserializer : HttpDeserializer.NonStreaming<GetLensReviewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLensReviewResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetLensReviewError(context, call, payload)

        val builder = GetLensReviewResponse.Builder()

        // With no payload, nothing is read, and the response keeps its unset defaults.
        if (payload != null) {
            deserializeGetLensReviewOperationBody(builder, payload)
        }

        // Called between reading the body and build, so it sees the fields the payload supplied.
        builder.correctErrors()

        return builder.build()
    }
}

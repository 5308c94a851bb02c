/*
 * Turns a GetReviewTemplateLensReview HTTP reply into a GetReviewTemplateLensReviewResponse, or
 * throws the service error when the status is not a success.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.GetReviewTemplateLensReviewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetReviewTemplateLensReviewOperationDeserializer : HttpDeserializer.NonStreaming<GetReviewTemplateLensReviewResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): GetReviewTemplateLensReviewResponse {
        val response = call.response
        // throwGetReviewTemplateLensReviewError returns Nothing, so control stops here for any
        // error status.
        if (!response.status.isSuccess()) {
            throwGetReviewTemplateLensReviewError(context, call, payload)
        }

        val builder = GetReviewTemplateLensReviewResponse.Builder()
        // A null payload is not an error; the builder is simply left with its fields unset.
        if (payload != null) {
            deserializeGetReviewTemplateLensReviewOperationBody(builder, payload)
        }
        // Called after body parsing and before build, so it sees the fields that the payload
        // filled in.
        builder.correctErrors()
        return builder.build()
    }
}

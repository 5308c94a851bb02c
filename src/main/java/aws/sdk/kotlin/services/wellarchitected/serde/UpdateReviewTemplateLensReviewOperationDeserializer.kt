/*
 * Turns the HTTP reply to an UpdateReviewTemplateLensReview call into a response object. A
 * non-success status is handed to throwUpdateReviewTemplateLensReviewError, which always throws.
 * Otherwise the JSON body, if any, fills a builder, and correctErrors then build produce the
 * result.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.UpdateReviewTemplateLensReviewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateReviewTemplateLensReviewOperationDeserializer : HttpDeserializer.NonStreaming<UpdateReviewTemplateLensReviewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateReviewTemplateLensReviewResponse {
        val response = call.response
        // throwUpdateReviewTemplateLensReviewError returns Nothing, so on a failure status the
        // builder below is never created.
        if (!response.status.isSuccess()) throwUpdateReviewTemplateLensReviewError(context, call, payload)

        val builder = UpdateReviewTemplateLensReviewResponse.Builder()
        // A null payload leaves every field of the builder unset rather than failing.
        if (payload != null) deserializeUpdateReviewTemplateLensReviewOperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}

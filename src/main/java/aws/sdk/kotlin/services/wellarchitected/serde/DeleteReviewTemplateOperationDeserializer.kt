/*
 * Converts the reply to a review-template deletion into a DeleteReviewTemplateResponse, delegating
 * any non-success status, along with the call and raw payload, to throwDeleteReviewTemplateError.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DeleteReviewTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteReviewTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteReviewTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteReviewTemplateResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteReviewTemplateError(context, call, payload)
        }

        // No value from the response headers or body is copied into the builder before
        // correctErrors and build run.
        val builder = DeleteReviewTemplateResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}

/*
 * Turns a GetReviewTemplateAnswer HTTP reply into a GetReviewTemplateAnswerResponse, or throws the
 * service error when the status is not a success.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.GetReviewTemplateAnswerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetReviewTemplateAnswerOperationDeserializer : HttpDeserializer.NonStreaming<GetReviewTemplateAnswerResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): GetReviewTemplateAnswerResponse {
        val response = call.response
        // throwGetReviewTemplateAnswerError returns Nothing, so an error status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwGetReviewTemplateAnswerError(context, call, payload)
        }

        val builder = GetReviewTemplateAnswerResponse.Builder()
        // With no payload, every builder field stays unset instead of failing.
        if (payload != null) {
            deserializeGetReviewTemplateAnswerOperationBody(builder, payload)
        }
        // Runs after the body is read and before build, so it acts on whatever fields the payload
        // set.
        builder.correctErrors()
        return builder.build()
    }
}

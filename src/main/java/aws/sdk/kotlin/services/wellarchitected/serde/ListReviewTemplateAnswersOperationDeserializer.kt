/*
 * Turns a ListReviewTemplateAnswers HTTP response into a ListReviewTemplateAnswersResponse. A
 * non-success status is handed to the operation's error handler before any body parsing. On
 * success, a present payload is parsed into the builder; a null payload leaves the builder empty,
 * and the result is built after correctErrors.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListReviewTemplateAnswersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListReviewTemplateAnswersOperationDeserializer : HttpDeserializer.NonStreaming<ListReviewTemplateAnswersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReviewTemplateAnswersResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListReviewTemplateAnswersError(context, call, payload)

        val builder = ListReviewTemplateAnswersResponse.Builder()
        if (payload != null) {
            deserializeListReviewTemplateAnswersOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}

/*
 * Turns the HTTP reply to an UpdateReviewTemplate call into a response object. A failure status
 * goes to throwUpdateReviewTemplateError, which always throws. A success fills the builder from
 * the body when there is one.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.UpdateReviewTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateReviewTemplateOperationDeserializer : HttpDeserializer.NonStreaming<UpdateReviewTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateReviewTemplateResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateReviewTemplateError(context, call, payload)

        val builder = UpdateReviewTemplateResponse.Builder()
        if (payload != null) deserializeUpdateReviewTemplateOperationBody(builder, payload)

        // correctErrors runs after body parsing and just before build, so it sees every field that
        // was read.
        builder.correctErrors()

        return builder.build()
    }
}

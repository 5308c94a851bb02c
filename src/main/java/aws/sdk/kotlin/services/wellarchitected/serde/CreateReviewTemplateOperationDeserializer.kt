/*
 * Turns a CreateReviewTemplate HTTP reply into a response. A non-success status is routed to
 * throwCreateReviewTemplateError, which always throws.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CreateReviewTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateReviewTemplateOperationDeserializer : HttpDeserializer.NonStreaming<CreateReviewTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateReviewTemplateResponse {
        if (!call.response.status.isSuccess()) { throwCreateReviewTemplateError(context, call, payload) }
        val builder = CreateReviewTemplateResponse.Builder()
        // With a null payload, the builder stays empty apart from whatever correctErrors sets
        // before build.
        if (payload != null) deserializeCreateReviewTemplateOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

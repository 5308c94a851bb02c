package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListLensReviewImprovementsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLensReviewImprovementsOperationDeserializer : HttpDeserializer.NonStreaming<ListLensReviewImprovementsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLensReviewImprovementsResponse {
        val response = call.response
        // Non-2xx responses always throw, because the error function returns Nothing, so the
        // builder never sees an error body.
        if (!response.status.isSuccess()) throwListLensReviewImprovementsError(context, call, payload)

        return ListLensReviewImprovementsResponse.Builder().apply {
            // A null payload leaves every field unset.
            payload?.let {
                deserializeListLensReviewImprovementsOperationBody(this, it)
            }
            // correctErrors runs before build on both paths, including the empty-payload one.
            correctErrors()
        }.build()
    }
}

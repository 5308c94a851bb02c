/*
 * Checks the UpgradeLensReview response status and returns an empty UpgradeLensReviewResponse on
 * success. The success body is not read.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.UpgradeLensReviewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpgradeLensReviewOperationDeserializer : HttpDeserializer.NonStreaming<UpgradeLensReviewResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): UpgradeLensReviewResponse {
        val response = call.response
        // Non-success statuses always throw through throwUpgradeLensReviewError.
        if (!response.status.isSuccess()) throwUpgradeLensReviewError(context, call, payload)
        // No body fields are parsed, so the builder is built with no fields set.
        val builder = UpgradeLensReviewResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP response for listing lens review improvements into the response model. A
 * non-success status goes to the error handler before the body is read; otherwise the payload
 * fills a builder.
 */
package aws.sdk.kotlin.services.wellarchitected.transform

import aws.sdk.kotlin.services.wellarchitected.model.ListLensReviewImprovementsResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLensReviewImprovementsOperationDeserializer : HttpDeserialize<ListLensReviewImprovementsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListLensReviewImprovementsResponse {
if (!response.status.isSuccess()) { throwListLensReviewImprovementsError(context, response) }

        val builder = ListLensReviewImprovementsResponse.Builder()

        val payload = response.body.readAll()
        // A null payload skips body parsing, so the builder builds with nothing set from the body.
        if (payload != null) {
            deserializeListLensReviewImprovementsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

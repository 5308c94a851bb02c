/*
 * Builds the HTTP DELETE request that removes a review template, with the template ARN as a path
 * label and an idempotency token as a query parameter.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DeleteReviewTemplateRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteReviewTemplateOperationSerializer : HttpSerializer.NonStreaming<DeleteReviewTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteReviewTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // The ARN is required because it forms part of the path, and a null value throws
        // IllegalArgumentException before any URL is built.
        requireNotNull(input.templateArn) { "templateArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("reviewTemplates"))
            add(PercentEncoding.SmithyLabel.encode(input.templateArn))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // A token supplied by the caller is used as is. If it is null, the context's token
            // provider creates a new one on each serialize call.
            add("ClientRequestToken", input.clientRequestToken ?: context.idempotencyTokenProvider.generateToken())
        }
        return builder
    }
}

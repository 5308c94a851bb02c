/*
 * Serializes a template-share delete into an HTTP DELETE request, with both identifiers as path
 * labels and an idempotency token in the query string.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DeleteTemplateShareRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteTemplateShareOperationSerializer : HttpSerializer.NonStreaming<DeleteTemplateShareRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteTemplateShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // Both identifiers are required because they fill the path, so either one being null
        // throws IllegalArgumentException.
        requireNotNull(input.templateArn) { "templateArn is bound to the URI and must not be null" }
        requireNotNull(input.shareId) { "shareId is bound to the URI and must not be null" }
        // Segment order gives the path /templates/shares/{templateArn}/{shareId}. The fixed
        // segments use path encoding and the two identifiers use label encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("templates"))
            add(PercentEncoding.Path.encode("shares"))
            add(PercentEncoding.SmithyLabel.encode(input.templateArn))
            add(PercentEncoding.SmithyLabel.encode(input.shareId))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // When the caller gives no token, a fresh one is drawn from the context's idempotency
            // token provider.
            add("ClientRequestToken", input.clientRequestToken ?: context.idempotencyTokenProvider.generateToken())
        }
        return builder
    }
}

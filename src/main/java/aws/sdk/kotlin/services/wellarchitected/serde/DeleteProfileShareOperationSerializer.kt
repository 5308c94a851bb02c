/*
 * Builds the HTTP DELETE request that revokes a profile share. The profile ARN and share id are
 * required path labels, and an idempotency token, taken from the input or generated by the
 * context's provider, is added as a query parameter.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DeleteProfileShareRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteProfileShareOperationSerializer : HttpSerializer.NonStreaming<DeleteProfileShareRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteProfileShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null profileArn or shareId makes requireNotNull throw IllegalArgumentException
            // before the path is assembled.
            requireNotNull(input.profileArn) { "profileArn is bound to the URI and must not be null" }
            requireNotNull(input.shareId) { "shareId is bound to the URI and must not be null" }
            // Fixed words are path-encoded and identifiers label-encoded; for profileArn "p1" and
            // shareId "s1" the path is /profiles/p1/shares/s1.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("profiles"))
                add(PercentEncoding.SmithyLabel.encode(input.profileArn))
                add(PercentEncoding.Path.encode("shares"))
                add(PercentEncoding.SmithyLabel.encode(input.shareId))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                val inputClientRequestToken = input.clientRequestToken
                // Fall back to a generated idempotency token when the caller supplies none
                val clientRequestToken = inputClientRequestToken ?: context.idempotencyTokenProvider.generateToken()
                // The fallback guarantees a value, so every request carries this query parameter.
                add("ClientRequestToken", clientRequestToken)
            }
        }
        return builder
    }
}

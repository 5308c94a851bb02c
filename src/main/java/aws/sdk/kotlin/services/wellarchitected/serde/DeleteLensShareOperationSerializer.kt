/*
 * Builds the HTTP DELETE request that removes a lens share. The two required identifiers become
 * URI path labels, and an idempotency token, taken from the input or generated from the execution
 * context, is sent as a query parameter.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DeleteLensShareRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteLensShareOperationSerializer : HttpSerializer.NonStreaming<DeleteLensShareRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteLensShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // requireNotNull throws IllegalArgumentException with this message before any path
            // segment is added, so a missing label fails before any request is built.
            requireNotNull(input.lensAlias) { "lensAlias is bound to the URI and must not be null" }
            requireNotNull(input.shareId) { "shareId is bound to the URI and must not be null" }
            // Literal segments use path encoding and identifiers use label encoding, so lensAlias
            // "abc" with shareId "s1" gives the path /lenses/abc/shares/s1.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("lenses"))
                add(PercentEncoding.SmithyLabel.encode(input.lensAlias))
                add(PercentEncoding.Path.encode("shares"))
                add(PercentEncoding.SmithyLabel.encode(input.shareId))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                val inputClientRequestToken = input.clientRequestToken
                // Fall back to a generated idempotency token when the caller supplies none
                val clientRequestToken = inputClientRequestToken ?: context.idempotencyTokenProvider.generateToken()
                // Because of the fallback above, this query parameter is present on every request.
                add("ClientRequestToken", clientRequestToken)
            }
        }
        return builder
    }
}

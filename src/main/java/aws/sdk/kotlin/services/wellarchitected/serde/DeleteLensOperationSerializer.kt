/*
 * Builds the DELETE request for a lens, with the path lenses/{lensAlias}. ClientRequestToken and
 * LensStatus are sent as query parameters, and no body is set.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DeleteLensRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteLensOperationSerializer : HttpSerializer.NonStreaming<DeleteLensRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteLensRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null lensAlias throws IllegalArgumentException here, before any path segment is
            // written.
            require(input.lensAlias != null) { "lensAlias is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("lenses"))
                add(PercentEncoding.SmithyLabel.encode(input.lensAlias))
            }

            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // The token parameter is always sent. A caller-supplied value is used as is;
                // otherwise the context's idempotency token provider generates one. LensStatus is
                // added only when it is set, using its string value.
                add("ClientRequestToken", input.clientRequestToken ?: context.idempotencyTokenProvider.generateToken())
                input.lensStatus?.let { add("LensStatus", it.value) }
            }
        }
    
        return builder
    }
}

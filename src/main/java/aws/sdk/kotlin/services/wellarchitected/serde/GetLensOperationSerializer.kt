/*
 * Builds the GetLens request as a GET to lenses/{lensAlias}. LensVersion is added as a query
 * parameter only when it is set, and no body is written.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.GetLensRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetLensOperationSerializer : HttpSerializer.NonStreaming<GetLensRequest> {
    override fun serialize(context: ExecutionContext, input: GetLensRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // lensAlias fills a path segment, so a null value throws IllegalArgumentException
            // before any segment is added. The check also smart-casts the property for the encode
            // call below.
            requireNotNull(input.lensAlias) { "lensAlias is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("lenses"))
                // The fixed segment is encoded with Path encoding and the alias with SmithyLabel
                // encoding, matching how each part is bound.
                add(PercentEncoding.SmithyLabel.encode(input.lensAlias))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // When lensVersion is null, the query string gets no parameters.
                if (input.lensVersion != null) add("LensVersion", input.lensVersion)
            }
        }

        return builder
    }
}

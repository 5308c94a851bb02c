/*
 * Builds the request for the lens version difference call as a GET with no body. The lens alias
 * goes in the path, and the optional base and target versions go in the query. For example,
 * lensAlias "abc" with BaseLensVersion "1" gives /lenses/abc/versionDifference?BaseLensVersion=1.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.GetLensVersionDifferenceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetLensVersionDifferenceOperationSerializer : HttpSerializer.NonStreaming<GetLensVersionDifferenceRequest> {
    override fun serialize(context: ExecutionContext, input: GetLensVersionDifferenceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // No path can be formed without the alias, so a null alias throws IllegalArgumentException
        // here.
        requireNotNull(input.lensAlias) { "lensAlias is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("lenses"))
            add(PercentEncoding.SmithyLabel.encode(input.lensAlias))
            add(PercentEncoding.Path.encode("versionDifference"))
        }
        // Each version is added only when set, so a null value is left out of the query.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.baseLensVersion?.let { add("BaseLensVersion", it) }
            input.targetLensVersion?.let { add("TargetLensVersion", it) }
        }
        return builder
    }
}

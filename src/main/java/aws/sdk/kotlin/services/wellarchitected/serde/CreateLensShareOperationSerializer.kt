/*
 * Turns a CreateLensShareRequest into a POST to lenses/{lensAlias}/shares. The JSON body comes
 * from serializeCreateLensShareOperationBody. The URL is built before the body, so a null alias
 * fails before any body work starts.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CreateLensShareRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateLensShareOperationSerializer : HttpSerializer.NonStreaming<CreateLensShareRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLensShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // requireNotNull throws IllegalArgumentException for a null alias, because the alias
            // fills a path segment and the request has no address without it.
            val lensAlias = requireNotNull(input.lensAlias) { "lensAlias is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("lenses"))
                // Only the caller-supplied alias uses label encoding; the fixed words use path
                // encoding. Each add makes exactly one segment.
                add(PercentEncoding.SmithyLabel.encode(lensAlias))
                add(PercentEncoding.Path.encode("shares"))
            }
        }
        val httpBody = serializeCreateLensShareOperationBody(context, input)
        builder.body = HttpBody.fromBytes(httpBody)
        // The JSON serializer always writes at least an empty object, so this header is set in
        // practice. setMissing keeps any Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

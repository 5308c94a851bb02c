/*
 * Turns a CreateLensVersionRequest into a POST to lenses/{lensAlias}/versions, with the JSON body
 * from serializeCreateLensVersionOperationBody. The request differs from the share request only in
 * its last path segment and its body.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CreateLensVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateLensVersionOperationSerializer : HttpSerializer.NonStreaming<CreateLensVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLensVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The alias is checked first because it must fill a path segment. A null alias throws
            // IllegalArgumentException and no body is serialized.
            val lensAlias = requireNotNull(input.lensAlias) { "lensAlias is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("lenses"))
                // Label encoding is used for the caller-supplied alias only; the literal segments
                // around it use path encoding.
                add(PercentEncoding.SmithyLabel.encode(lensAlias))
                add(PercentEncoding.Path.encode("versions"))
            }
        }
        val httpBody = serializeCreateLensVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(httpBody)
        // The body is never empty JSON-wise, so Content-Type is added unless one was already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

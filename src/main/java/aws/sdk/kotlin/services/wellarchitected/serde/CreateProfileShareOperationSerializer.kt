/*
 * Builds the HTTP request for CreateProfileShare as a POST to /profiles/{profileArn}/shares, with
 * a JSON body from serializeCreateProfileShareOperationBody.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CreateProfileShareRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateProfileShareOperationSerializer : HttpSerializer.NonStreaming<CreateProfileShareRequest> {
    override fun serialize(context: ExecutionContext, input: CreateProfileShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null profileArn throws IllegalArgumentException before any path is built, because the
        // ARN is a path segment.
        requireNotNull(input.profileArn) { "profileArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("profiles"))
            add(PercentEncoding.SmithyLabel.encode(input.profileArn))
            add(PercentEncoding.Path.encode("shares"))
        }
        builder.body = HttpBody.fromBytes(serializeCreateProfileShareOperationBody(context, input))
        // The Content-Type header is only filled when the body is non-empty, and setMissing leaves
        // any value that is already present in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

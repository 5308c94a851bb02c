package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DeleteProfileRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteProfileOperationSerializer : HttpSerializer.NonStreaming<DeleteProfileRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null ARN throws IllegalArgumentException here, before any path segment is added.
            requireNotNull(input.profileArn) { "profileArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("profiles"))
                // The ARN is label-encoded, while the literal segment is path-encoded; a value
                // "p1" gives the path /profiles/p1.
                add(PercentEncoding.SmithyLabel.encode(input.profileArn))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                val inputClientRequestToken = input.clientRequestToken
                // Fall back to a generated idempotency token when the caller supplies none
                val clientRequestToken = inputClientRequestToken ?: context.idempotencyTokenProvider.generateToken()
                // The fallback means this parameter is present on every request.
                add("ClientRequestToken", clientRequestToken)
            }
        }
        return builder
    }
}

/*
 * Builds the GET request for listing a profile's shares. The profile ARN becomes the middle
 * segment of the path /profiles/{arn}/shares, each optional filter or paging value that is set
 * becomes a query parameter, and no body is written.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListProfileSharesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListProfileSharesOperationSerializer : HttpSerializer.NonStreaming<ListProfileSharesRequest> {
    override fun serialize(context: ExecutionContext, input: ListProfileSharesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null ARN fails here with IllegalArgumentException before any path is built,
            // because the path cannot be formed without it.
            require(input.profileArn != null) { "profileArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("profiles"))
                // The ARN uses label encoding rather than path encoding, so a '/' inside it is
                // escaped and the ARN stays one segment.
                add(PercentEncoding.SmithyLabel.encode(input.profileArn))
                add(PercentEncoding.Path.encode("shares"))
            }
            // Values are added in decoded form and encoded with the label rules when the URL is
            // rendered. Null fields add no parameter, so a request with only the ARN yields a bare
            // path. Status is sent as its wire string.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("MaxResults", it.toString()) }
                input.nextToken?.let { add("NextToken", it) }
                input.sharedWithPrefix?.let { add("SharedWithPrefix", it) }
                input.status?.let { add("Status", it.value) }
            }
        }

        return builder
    }
}

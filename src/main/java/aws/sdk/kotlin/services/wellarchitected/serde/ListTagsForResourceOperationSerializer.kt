/*
 * Builds the GET request that lists the tags of one resource, putting workloadArn into the path
 * after the fixed tags segment. workloadArn must be non-null; otherwise require throws
 * IllegalArgumentException before any path is set, and no query string or body is ever added.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            require(input.workloadArn != null) { "workloadArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode(("tags")))
                // The ARN is added as one encoded segment, so the path is always exactly two
                // segments: tags, then the ARN.
                add(PercentEncoding.SmithyLabel.encode(input.workloadArn))
            }
        }

        return builder
    }
}

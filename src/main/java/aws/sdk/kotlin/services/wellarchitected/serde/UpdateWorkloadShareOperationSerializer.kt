/*
 * Builds the HTTP request for UpdateWorkloadShare. The request is a PATCH whose path embeds the
 * workload and share IDs, and whose JSON body comes from
 * serializeUpdateWorkloadShareOperationBody.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.UpdateWorkloadShareRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateWorkloadShareOperationSerializer : HttpSerializer.NonStreaming<UpdateWorkloadShareRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpdateWorkloadShareRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        val workloadId = input.workloadId
        // Both path labels are required. A null value makes requireNotNull throw
        // IllegalArgumentException before any path is built.
        requireNotNull(workloadId) { "workloadId is bound to the URI and must not be null" }
        val shareId = input.shareId
        requireNotNull(shareId) { "shareId is bound to the URI and must not be null" }
        // The resulting path is /workloads/{workloadId}/shares/{shareId}. Fixed segments use Path
        // encoding, and the caller-supplied IDs use SmithyLabel encoding, so their characters
        // cannot be taken as path structure.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("workloads"))
            add(PercentEncoding.SmithyLabel.encode(workloadId))
            add(PercentEncoding.Path.encode("shares"))
            add(PercentEncoding.SmithyLabel.encode(shareId))
        }
        builder.body = HttpBody.fromBytes(serializeUpdateWorkloadShareOperationBody(context, input))
        // Content-Type is added only for a non-empty body. setMissing keeps any value that is
        // already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

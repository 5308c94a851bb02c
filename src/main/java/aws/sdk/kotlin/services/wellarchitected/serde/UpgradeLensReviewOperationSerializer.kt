/*
 * Builds the UpgradeLensReview HTTP request. It is a PUT to a path made from the workload ID and
 * lens alias, and its body bytes come from serializeUpgradeLensReviewOperationBody.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.UpgradeLensReviewRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpgradeLensReviewOperationSerializer : HttpSerializer.NonStreaming<UpgradeLensReviewRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpgradeLensReviewRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        val workloadId = input.workloadId
        // Both labels must be set. A null one makes requireNotNull throw IllegalArgumentException
        // before the path is assembled.
        requireNotNull(workloadId) { "workloadId is bound to the URI and must not be null" }
        val lensAlias = input.lensAlias
        requireNotNull(lensAlias) { "lensAlias is bound to the URI and must not be null" }
        // The resulting path is /workloads/{workloadId}/lensReviews/{lensAlias}/upgrade. Only the
        // two caller values use SmithyLabel encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("workloads"))
            add(PercentEncoding.SmithyLabel.encode(workloadId))
            add(PercentEncoding.Path.encode("lensReviews"))
            add(PercentEncoding.SmithyLabel.encode(lensAlias))
            add(PercentEncoding.Path.encode("upgrade"))
        }
        builder.body = HttpBody.fromBytes(serializeUpgradeLensReviewOperationBody(context, input))
        // The JSON Content-Type is set only for a non-empty body, and never replaces a header that
        // is already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

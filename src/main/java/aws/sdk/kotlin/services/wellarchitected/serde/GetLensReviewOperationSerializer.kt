/*
 * Builds the GetLensReview request as a GET to workloads/{workloadId}/lensReviews/{lensAlias},
 * with no body. MilestoneNumber becomes a query parameter only when it is set.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.GetLensReviewRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetLensReviewOperationSerializer : HttpSerializer.NonStreaming<GetLensReviewRequest> {
    override fun serialize(context: ExecutionContext, input: GetLensReviewRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // Both labels are checked before any path segment is added. A null in either throws
            // IllegalArgumentException, and each check smart-casts its value for the encode calls.
            requireNotNull(input.workloadId) { "workloadId is bound to the URI and must not be null" }
            requireNotNull(input.lensAlias) { "lensAlias is bound to the URI and must not be null" }
            path.encodedSegments {
                // Fixed segments use Path encoding, while the two caller-supplied labels use
                // SmithyLabel encoding.
                add(PercentEncoding.Path.encode("workloads"))
                add(PercentEncoding.SmithyLabel.encode(input.workloadId))
                add(PercentEncoding.Path.encode("lensReviews"))
                add(PercentEncoding.SmithyLabel.encode(input.lensAlias))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // The Int is turned into text with toString; for example, milestoneNumber 3 yields
                // MilestoneNumber=3. When it is null, no query parameter is added.
                if (input.milestoneNumber != null) add("MilestoneNumber", input.milestoneNumber.toString())
            }
        }

        return builder
    }
}

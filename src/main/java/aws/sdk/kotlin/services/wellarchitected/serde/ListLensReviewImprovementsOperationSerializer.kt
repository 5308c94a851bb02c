/*
 * Turns a ListLensReviewImprovementsRequest into a bodiless GET request with the workload and lens
 * identifiers in the path and the optional paging and filter fields in the query string. For
 * workloadId "w1" and lensAlias "a1" the path becomes /workloads/w1/lensReviews/a1/improvements.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListLensReviewImprovementsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListLensReviewImprovementsOperationSerializer : HttpSerializer.NonStreaming<ListLensReviewImprovementsRequest> {
    override fun serialize(context: ExecutionContext, input: ListLensReviewImprovementsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // Both path labels are checked before any segment is added, so a null label fails with
            // IllegalArgumentException and no request is returned.
            require(input.workloadId != null) { "workloadId is bound to the URI and must not be null" }
            require(input.lensAlias != null) { "lensAlias is bound to the URI and must not be null" }
            // Fixed segments use path encoding and the two labels use label encoding, so reserved
            // characters inside an identifier are escaped rather than read as path structure.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("workloads"))
                add(PercentEncoding.SmithyLabel.encode(input.workloadId))
                add(PercentEncoding.Path.encode("lensReviews"))
                add(PercentEncoding.SmithyLabel.encode(input.lensAlias))
                add(PercentEncoding.Path.encode("improvements"))
            }
            // A null field is left out of the query. Numbers go through toString, so maxResults 25
            // is sent as MaxResults=25.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) { add("MaxResults", input.maxResults.toString()) }
                if (input.milestoneNumber != null) { add("MilestoneNumber", input.milestoneNumber.toString()) }
                if (input.nextToken != null) { add("NextToken", input.nextToken) }
                if (input.pillarId != null) { add("PillarId", input.pillarId) }
                // The priority is sent as the string in its value property.
                if (input.questionPriority != null) { add("QuestionPriority", `input`.questionPriority.value) }
            }
        }

        return builder
    }
}

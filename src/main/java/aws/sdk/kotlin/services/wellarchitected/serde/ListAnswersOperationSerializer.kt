/*
 * Builds the GET request for ListAnswers. Two required request fields become path labels, and the
 * optional fields become query parameters only when they are set.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListAnswersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for ListAnswers requests
 */
class ListAnswersOperationSerializer : HttpSerializer.NonStreaming<ListAnswersRequest> {
    override fun serialize(context: ExecutionContext, input: ListAnswersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // Both URI labels are checked before any path segment is added, and a null label throws
        // IllegalArgumentException.
        require(input.workloadId != null) { "workloadId is bound to the URI and must not be null" }
        require(input.lensAlias != null) { "lensAlias is bound to the URI and must not be null" }
        // With workloadId "w1" and lensAlias "abc", the path becomes
        // /workloads/w1/lensReviews/abc/answers. Literal segments use Path encoding, and the
        // labels use SmithyLabel encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("workloads"))
            add(PercentEncoding.SmithyLabel.encode(input.workloadId))
            add(PercentEncoding.Path.encode("lensReviews"))
            add(PercentEncoding.SmithyLabel.encode(input.lensAlias))
            add(PercentEncoding.Path.encode("answers"))
        }
        // Null fields are left out. For example, maxResults 50 adds MaxResults=50, and
        // questionPriority is sent as its value string.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.maxResults != null) { add("MaxResults", "${input.maxResults}") }
            if (input.milestoneNumber != null) { add("MilestoneNumber", "${input.milestoneNumber}") }
            if (input.nextToken != null) { add("NextToken", input.nextToken) }
            if (input.pillarId != null) { add("PillarId", input.pillarId) }
            if (input.questionPriority != null) { add("QuestionPriority", input.questionPriority.value) }
        }
        return builder
    }
}

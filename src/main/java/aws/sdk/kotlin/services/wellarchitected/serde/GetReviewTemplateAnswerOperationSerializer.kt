/*
 * Builds the GET request for GetReviewTemplateAnswer with no body. The template ARN, lens alias
 * and question ID are placed as labels between fixed words, giving the path
 * reviewTemplates/{templateArn}/lensReviews/{lensAlias}/answers/{questionId}.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.GetReviewTemplateAnswerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetReviewTemplateAnswerOperationSerializer : HttpSerializer.NonStreaming<GetReviewTemplateAnswerRequest> {
    override fun serialize(context: ExecutionContext, input: GetReviewTemplateAnswerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Each label forms a path segment, so each one is required. A null makes require throw
        // IllegalArgumentException before any segment is added, and the checks let the encode
        // calls below take non-null values.
        require(input.templateArn != null) { "templateArn is bound to the URI and must not be null" }
        require(input.lensAlias != null) { "lensAlias is bound to the URI and must not be null" }
        require(input.questionId != null) { "questionId is bound to the URI and must not be null" }
        // Segments are added in this order. Fixed words use Path encoding, while label values use
        // SmithyLabel encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("reviewTemplates"))
            add(PercentEncoding.SmithyLabel.encode(input.templateArn))
            add(PercentEncoding.Path.encode("lensReviews"))
            add(PercentEncoding.SmithyLabel.encode(input.lensAlias))
            add(PercentEncoding.Path.encode("answers"))
            add(PercentEncoding.SmithyLabel.encode(input.questionId))
        }
        return builder
    }
}

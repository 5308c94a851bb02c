/*
 * Builds the HTTP request for UpdateReviewTemplateLensReview. It puts templateArn and lensAlias
 * into the path and the remaining fields into a JSON body from
 * serializeUpdateReviewTemplateLensReviewOperationBody. The request is sent as PATCH.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.UpdateReviewTemplateLensReviewRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateReviewTemplateLensReviewOperationSerializer : HttpSerializer.NonStreaming<UpdateReviewTemplateLensReviewRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateReviewTemplateLensReviewRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Both labels are checked before any path segment is added, so a null value fails with
            // IllegalArgumentException instead of producing a partial URL.
            if (input.templateArn == null) throw IllegalArgumentException("templateArn is bound to the URI and must not be null")
            if (input.lensAlias == null) throw IllegalArgumentException("lensAlias is bound to the URI and must not be null")
            // encodedSegments takes text that is already encoded. The result is
            // /reviewTemplates/{templateArn}/lensReviews/{lensAlias}, with each label encoded as
            // one segment.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("reviewTemplates"))
                add(PercentEncoding.SmithyLabel.encode(input.templateArn))
                add(PercentEncoding.Path.encode("lensReviews"))
                add(PercentEncoding.SmithyLabel.encode(input.lensAlias))
            }
        }
        val payload = serializeUpdateReviewTemplateLensReviewOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a caller-supplied Content-Type alone. The header is only
            // considered when the body isn't HttpBody.Empty.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

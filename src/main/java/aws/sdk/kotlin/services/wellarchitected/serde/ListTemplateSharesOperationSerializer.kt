/*
 * Builds the GET request for ListTemplateShares, placing the template ARN as the last path segment
 * after templates and shares and turning the optional paging and filter values into query
 * parameters. No request body is written.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListTemplateSharesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListTemplateSharesOperationSerializer : HttpSerializer.NonStreaming<ListTemplateSharesRequest> {
    override fun serialize(context: ExecutionContext, input: ListTemplateSharesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Fails with IllegalArgumentException before any URL part is set when templateArn is
            // null, because the path cannot be built without it.
            require(input.templateArn != null) { "templateArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("templates"))
                add(PercentEncoding.Path.encode("shares"))
                add(PercentEncoding.SmithyLabel.encode(input.templateArn))
            }
            // Only non-null inputs become parameters; for example maxResults 50 with a status
            // yields MaxResults=50 and Status set to the enum's wire value, while an absent
            // nextToken adds nothing.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let {
                    add("MaxResults", it.toString())
                }
                input.nextToken?.let {
                    add("NextToken", it)
                }
                input.sharedWithPrefix?.let {
                    add("SharedWithPrefix", it)
                }
                input.status?.let {
                    add("Status", it.value)
                }
            }
        }
        return builder
    }
}

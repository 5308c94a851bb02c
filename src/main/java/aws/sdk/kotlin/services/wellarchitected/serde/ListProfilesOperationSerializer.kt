/*
 * Builds the GET request for ListProfiles on the fixed path /profileSummaries. Paging and filter
 * values become query parameters only when set, and no body is written.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListProfilesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListProfilesOperationSerializer : HttpSerializer.NonStreaming<ListProfilesRequest> {
    override fun serialize(context: ExecutionContext, input: ListProfilesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The path is assigned as already encoded, since this literal has no characters that
            // need escaping.
            path.encoded = "/profileSummaries"
            // MaxResults is sent as its decimal text, e.g. 25 becomes "25". ProfileOwnerType is
            // sent as its wire string. Null fields are left out entirely.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("MaxResults", it.toString()) }
                input.nextToken?.let { add("NextToken", it) }
                input.profileNamePrefix?.let { add("ProfileNamePrefix", it) }
                input.profileOwnerType?.let { add("ProfileOwnerType", it.value) }
            }
        }

        return builder
    }
}

/*
 * Builds the HTTP GET request that lists share invitations: a fixed path of /shareInvitations with
 * no body, plus query parameters drawn from the request's optional fields. Each non-null field
 * becomes exactly one query parameter, and a null field is left out entirely, so an empty request
 * yields the bare path.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListShareInvitationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListShareInvitationsOperationSerializer : HttpSerializer.NonStreaming<ListShareInvitationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListShareInvitationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path.encoded = "/shareInvitations"
            // Values are given here unencoded, with SmithyLabel named as the percent-encoding for
            // them; for example maxResults 50 is added as the text "50", and shareResourceType is
            // sent as its enum's value string.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.lensNamePrefix?.let { v -> add("LensNamePrefix", v) }
                input.maxResults?.let { v -> add("MaxResults", v.toString()) }
                input.nextToken?.let { v -> add("NextToken", v) }
                input.profileNamePrefix?.let { v -> add("ProfileNamePrefix", v) }
                input.shareResourceType?.let { v -> add("ShareResourceType", v.value) }
                input.templateNamePrefix?.let { v -> add("TemplateNamePrefix", v) }
                input.workloadNamePrefix?.let { v -> add("WorkloadNamePrefix", v) }
            }
        }

        return builder
    }
}

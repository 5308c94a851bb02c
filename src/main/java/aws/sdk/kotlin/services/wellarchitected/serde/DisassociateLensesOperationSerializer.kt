/*
 * Builds a PATCH request to workloads/{workloadId}/disassociateLenses. Its body comes from
 * serializeDisassociateLensesOperationBody and is tagged as JSON when not empty.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DisassociateLensesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DisassociateLensesOperationSerializer : HttpSerializer.NonStreaming<DisassociateLensesRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateLensesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // workloadId is a path segment, so a null value makes requireNotNull throw
            // IllegalArgumentException before any request is built.
            requireNotNull(input.workloadId) { "workloadId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("workloads"))
                // The ID uses label encoding, unlike the two fixed segments, which use plain path
                // encoding.
                add(PercentEncoding.SmithyLabel.encode(input.workloadId))
                add(PercentEncoding.Path.encode("disassociateLenses"))
            }
        }
        val payload = serializeDisassociateLensesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing adds the JSON content type only when no Content-Type header has already
            // been set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/*
 * Builds the POST request for ListCheckSummaries, placing workloadId in the path
 * /workloads/{workloadId}/checkSummaries. The remaining input fields go into a JSON body produced
 * by serializeListCheckSummariesOperationBody.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListCheckSummariesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListCheckSummariesOperationSerializer : HttpSerializer.NonStreaming<ListCheckSummariesRequest> {
    override fun serialize(context: ExecutionContext, input: ListCheckSummariesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // workloadId is required. A null value throws IllegalArgumentException before any body is
        // serialized, and the label uses SmithyLabel encoding while the fixed segments use Path
        // encoding.
        input.workloadId?.let { builder.url.path.encodedSegments { add(PercentEncoding.Path.encode("workloads")); add(PercentEncoding.SmithyLabel.encode(it)); add(PercentEncoding.Path.encode("checkSummaries")) } } ?: throw IllegalArgumentException("workloadId is bound to the URI and must not be null")

        val payload = serializeListCheckSummariesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type header already present and adds application/json only
        // when it is absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

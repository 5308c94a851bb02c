/*
 * Builds the HTTP request for creating a workload share. The request is a POST to
 * workloads/{workloadId}/shares. Its body is the JSON byte array returned by
 * serializeCreateWorkloadShareOperationBody.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CreateWorkloadShareRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateWorkloadShareOperationSerializer : HttpSerializer.NonStreaming<CreateWorkloadShareRequest> {
    override fun serialize(context: ExecutionContext, input: CreateWorkloadShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // This check runs inside the url block before any segment is added, so a null
            // workloadId throws IllegalArgumentException instead of producing a path with a
            // missing segment.
            require(input.workloadId != null) { "workloadId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("workloads"))
                // The workload id goes through the label encoder, while the fixed segments use the
                // path encoder.
                add(PercentEncoding.SmithyLabel.encode(input.workloadId))
                add(PercentEncoding.Path.encode("shares"))
            }
        }
        val serializedBody = serializeCreateWorkloadShareOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)

        // Content-Type is set only when the body is not empty, and setMissing keeps any value
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

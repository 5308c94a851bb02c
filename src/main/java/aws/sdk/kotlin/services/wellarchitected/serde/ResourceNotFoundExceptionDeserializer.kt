package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// Error helpers map "ResourceNotFoundException" here when the workload, lens, profile or
// template that the request names does not exist.
internal class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        // The call is not read. Its body was read before the operation deserializer ran and
        // reaches here as payload.
        val builder = ResourceNotFoundException.Builder().apply {
            // With no payload the exception is still built, with message unset.
            if (payload != null) {
                deserializeResourceNotFoundExceptionError(this, payload)
            }
        }
        builder.correctErrors()
        return builder.build()
    }
}

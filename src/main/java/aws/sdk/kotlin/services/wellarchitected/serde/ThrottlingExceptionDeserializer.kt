package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// Error helpers map "ThrottlingException" here when the service turns a call away for its
// request rate.
internal class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val builder = ThrottlingException.Builder().apply {
            // With no payload the exception is still built, with message unset.
            if (payload != null) {
                // A payload that is valid JSON but not an object makes this call throw a
                // DeserializationException instead of yielding a ThrottlingException.
                deserializeThrottlingExceptionError(this, payload)
            }
        }
        builder.correctErrors()
        return builder.build()
    }
}

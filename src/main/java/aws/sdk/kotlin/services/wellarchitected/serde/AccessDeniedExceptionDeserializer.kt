package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// Error helpers pick this class for the code "AccessDeniedException", whether that code came
// from the X-Amzn-Errortype header or from the body's "code" or "__type" key.
internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder().apply {
            // With no payload the exception is still built, with message unset.
            if (payload != null) {
                deserializeAccessDeniedExceptionError(this, payload)
            }
        }
        builder.correctErrors()
        // Only the message is set here. The calling error helper adds the error code and the HTTP
        // response to this exception afterwards.
        return builder.build()
    }
}

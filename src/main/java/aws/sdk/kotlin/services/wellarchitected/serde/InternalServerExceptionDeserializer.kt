/*
 * Builds an InternalServerException from an HTTP error response body and hands the field parsing
 * to deserializeInternalServerExceptionError.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val builder = InternalServerException.Builder().apply {
            // With no body, the exception is still built, with nothing set from the payload.
            if (payload != null) {
                deserializeInternalServerExceptionError(this, payload)
            }
        }
        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// Reached when an error helper's exact, case-sensitive match finds the code
// "ValidationException", which the service returns for input it rejects.
internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder().apply {
            // With no payload the exception is still built, with message unset.
            if (payload != null) {
                deserializeValidationExceptionError(this, payload)
            }
        }
        builder.correctErrors()
        // build hands builder.message to WellArchitectedException, so it becomes the text that
        // ValidationException.message returns.
        return builder.build()
    }
}

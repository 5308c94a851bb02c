package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// Operations that change state (create, delete, update, upgrade, disassociate) map
// "ConflictException" here.
internal class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder().apply {
            // With no payload the exception is still built, with message unset.
            if (payload != null) {
                deserializeConflictExceptionError(this, payload)
            }
        }
        // ConflictException.Builder.correctErrors returns the builder unchanged, so a missing
        // message is not filled in.
        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DeleteProfileShareResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteProfileShareOperationDeserializer : HttpDeserializer.NonStreaming<DeleteProfileShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteProfileShareResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteProfileShareError(context, call, payload)
        }

        // Only a successful reply reaches this line, and no header or body value from the call is
        // copied into the builder.
        val builder = DeleteProfileShareResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}

package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DeleteProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteProfileOperationDeserializer : HttpDeserializer.NonStreaming<DeleteProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteProfileResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteProfileError(context, call, payload)
        }

        // This line is reached only on success, and nothing from the headers or body is copied
        // into the builder, so the result holds no data read from the call.
        val builder = DeleteProfileResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}

package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CreateProfileShareResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateProfileShareOperationDeserializer : HttpDeserializer.NonStreaming<CreateProfileShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateProfileShareResponse {
        // The error helper returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwCreateProfileShareError(context, call, payload)

        // A success with no payload still returns a response, with profileArn and shareId unset.
        val builder = CreateProfileShareResponse.Builder()
        if (payload != null) {
            // Only ProfileArn and ShareId are taken from the body. Other keys are skipped.
            deserializeCreateProfileShareOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

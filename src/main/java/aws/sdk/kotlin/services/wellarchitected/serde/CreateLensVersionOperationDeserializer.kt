/*
 * Turns an HTTP reply to a CreateLensVersion call into a CreateLensVersionResponse. A non-success
 * status goes to throwCreateLensVersionError, which never returns. Otherwise any JSON payload
 * fills a response builder.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CreateLensVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLensVersionOperationDeserializer : HttpDeserializer.NonStreaming<CreateLensVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLensVersionResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateLensVersionError(context, call, payload)

        val builder = CreateLensVersionResponse.Builder()

        // With a null payload, no builder field is set before correctErrors and build.
        if (payload != null) {
            deserializeCreateLensVersionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a finished HTTP call for GetLens into a GetLensResponse. A failed status goes to
 * throwGetLensError, which never returns. On success, the body (if present) is read into a
 * builder, which is then built.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.GetLensResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLensOperationDeserializer : HttpDeserializer.NonStreaming<GetLensResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLensResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetLensError(context, call, payload)

        val builder = GetLensResponse.Builder()

        // A null payload is not an error: the builder is built with no fields read from the body.
        if (payload != null) {
            deserializeGetLensOperationBody(builder, payload)
        }

        // Runs after the body is read and before build, so it acts on whatever fields the payload
        // set.
        builder.correctErrors()

        return builder.build()
    }
}

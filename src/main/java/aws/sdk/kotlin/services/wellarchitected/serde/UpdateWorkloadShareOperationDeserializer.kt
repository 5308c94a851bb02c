/*
 * Turns the HTTP response of the UpdateWorkloadShare call into an UpdateWorkloadShareResponse. A
 * non-success status goes to throwUpdateWorkloadShareError, which never returns. Otherwise the
 * JSON body, if any, fills a fresh builder.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.UpdateWorkloadShareResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateWorkloadShareOperationDeserializer : HttpDeserializer.NonStreaming<UpdateWorkloadShareResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): UpdateWorkloadShareResponse {
        val response = call.response
        // throwUpdateWorkloadShareError returns Nothing, so the builder steps below run only for
        // success statuses.
        if (!response.status.isSuccess()) throwUpdateWorkloadShareError(context, call, payload)
        val builder = UpdateWorkloadShareResponse.Builder()
        // With a null payload no fields are read, and the response is built from an empty builder.
        if (payload != null) {
            deserializeUpdateWorkloadShareOperationBody(builder, payload)
        }
        // Must run before build() so that build sees the builder's corrected state.
        builder.correctErrors()
        return builder.build()
    }
}

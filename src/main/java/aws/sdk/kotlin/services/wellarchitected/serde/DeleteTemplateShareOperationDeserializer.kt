/*
 * Reads the response of the template-share delete call: a non-success status goes to
 * throwDeleteTemplateShareError, which always throws, while a success ignores the payload and
 * returns an empty DeleteTemplateShareResponse.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.DeleteTemplateShareResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteTemplateShareOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTemplateShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTemplateShareResponse {
        if (!call.response.status.isSuccess()) throwDeleteTemplateShareError(context, call, payload)
        return DeleteTemplateShareResponse.Builder().apply { correctErrors() }.build()
    }
}

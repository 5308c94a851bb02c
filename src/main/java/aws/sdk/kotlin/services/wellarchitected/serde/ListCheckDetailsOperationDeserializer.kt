/*
 * Turns a ListCheckDetails HTTP response into a ListCheckDetailsResponse. A non-success status
 * goes to throwListCheckDetailsError. Otherwise any body is read into the builder, and
 * correctErrors and build follow.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListCheckDetailsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for ListCheckDetails operations
 */
class ListCheckDetailsOperationDeserializer : HttpDeserializer.NonStreaming<ListCheckDetailsResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCheckDetailsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListCheckDetailsError(context, call, payload)
        }
        val builder = ListCheckDetailsResponse.Builder()
        // With no payload, no body fields are read before correctErrors runs.
        if (payload != null) {
            deserializeListCheckDetailsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListCheckSummariesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListCheckSummariesOperationDeserializer : HttpDeserializer.NonStreaming<ListCheckSummariesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCheckSummariesResponse {
        // The error helper returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwListCheckSummariesError(context, call, payload)

        // Without a payload the response is still built, and checkSummaries and nextToken
        // stay null.
        val builder = ListCheckSummariesResponse.Builder()
        if (payload != null) {
            // The body gives the CheckSummaries list, with null elements dropped, and the NextToken
            // for fetching the next page.
            deserializeListCheckSummariesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

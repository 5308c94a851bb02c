/*
 * Builds the HTTP request that lists check summaries for one workload: a POST whose path carries
 * the workload id and whose JSON body holds the optional filter and paging values. The serializer
 * class sets the method and URL, then passes the same input to the private body function. That
 * function returns the JSON bytes, which become the request body before the content type is set.
 */
package aws.sdk.kotlin.services.wellarchitected.transform

import aws.sdk.kotlin.services.wellarchitected.model.ListCheckSummariesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListCheckSummariesOperationSerializer : HttpSerialize<ListCheckSummariesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListCheckSummariesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            val segments = mutableListOf<String>()
            segments.add("workloads")
            // The workload id is the only value taken from the input into the path; encodeLabel
            // encodes it as a single path label.
            segments.add(input.workloadId.toString().encodeLabel())
            segments.add("checkSummaries")
            // With a workload id of "abc", the segments join to "/workloads/abc/checkSummaries".
            path = segments.joinToString(prefix = "/", separator = "/")
        }

        val body = serializeListCheckSummariesOperationBody(context, input)
        builder.body = ByteArrayContent(body)
        // setMissing leaves any Content-Type header already on the builder in place.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }

        return builder
    }
}

private fun serializeListCheckSummariesOperationBody(context: ExecutionContext, input: ListCheckSummariesRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor pairs a request property with its JSON key and value kind; all of them are
    // rebuilt on every call.
    val CHOICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChoiceId"))
    val LENSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PILLARID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarId"))
    val QUESTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionId"))

    // The object descriptor lists every field that serializeStruct may write for this request.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHOICEID_DESCRIPTOR)
        field(LENSARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PILLARID_DESCRIPTOR)
        field(QUESTIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the JSON object rather than written as null.
        if (input.choiceId != null) {
             field(CHOICEID_DESCRIPTOR, input.choiceId)
         }
        if (input.lensArn != null) {
             field(LENSARN_DESCRIPTOR, input.lensArn)
         }
        // maxResults is checked against 0, not null, so zero counts as unset: 0 writes no
        // MaxResults key, while 25 writes "MaxResults":25.
        if (input.maxResults != 0) {
            field(MAXRESULTS_DESCRIPTOR, input.maxResults)
        }
        if (input.nextToken != null) {
             field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
         }
        if (input.pillarId != null) {
             field(PILLARID_DESCRIPTOR, input.pillarId)
         }
        if (input.questionId != null) {
             field(QUESTIONID_DESCRIPTOR, input.questionId)
         }
    }

    // When every property is unset or zero, this returns an empty JSON object.
    return serializer.toByteArray()
}

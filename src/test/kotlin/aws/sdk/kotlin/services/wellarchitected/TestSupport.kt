/*
 * Helpers for tests: one runs a serializer on an input and reads the built request back as text,
 * and the other wraps a status, headers and JSON text into an HTTP call and passes it to a
 * deserializer.
 */
package aws.sdk.kotlin.services.wellarchitected

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** What a serializer produced, read back as text. */
data class SentRequest(val method: String, val path: String, val query: String, val body: String?, val contentType: String?)

/**
 * The default is a fresh, empty context, so idempotency tokens come from the default provider
 * unless the caller's context sets one.
 */
fun <T> HttpSerializer.NonStreaming<T>.send(input: T, context: ExecutionContext = ExecutionContext()): SentRequest {
    val builder = serialize(context, input)
    return SentRequest(
        builder.method.name,
        builder.url.path.encoded,
        builder.url.parameters.encoded,
        builder.body.readAll()?.decodeToString(),
        builder.headers["Content-Type"],
    )
}

/** Feeds a reply with [status], [json] as its body and [headers] to the deserializer. */
fun <T> HttpDeserializer.NonStreaming<T>.receive(json: String?, status: Int = 200, headers: Map<String, String> = emptyMap()): T {
    // Header names match without regard to case, so two entries differing only in case end as one,
    // the later value winning.
    val responseHeaders = Headers().apply { headers.forEach { (name, value) -> set(name, value) } }
    val call = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), responseHeaders))
    // A null json gives a null payload, while "" gives an empty array, so the two reach the
    // deserializer differently.
    return deserialize(ExecutionContext(), call, json?.encodeToByteArray())
}

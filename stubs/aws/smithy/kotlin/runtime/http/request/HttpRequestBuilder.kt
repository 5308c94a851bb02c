// Stand-in for the client runtime library: a small working replacement, not the real library.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()
}

public class PathBuilder {
    /** The finished path, already percent-encoded, e.g. "/lenses/a%2Fb/shares". */
    public var encoded: String = ""

    /** Appends each segment the block adds, as given (already encoded), after a slash. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded += mutableListOf<String>().apply(block).joinToString("") { "/$it" }
    }
}

public class ParametersBuilder {
    private val pairs = mutableListOf<Pair<String, String>>()

    /** The finished query string, without the leading '?'. */
    public val encoded: String
        get() = pairs.joinToString("&") { "${it.first}=${it.second}" }

    /** Adds decoded keys and values; each is percent-encoded with [encoding]. */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters { key, value -> pairs += encoding.encode(key) to encoding.encode(value) }.block()
    }

    public class DecodedParameters internal constructor(private val sink: (String, String) -> Unit) {
        public fun add(key: String, value: String): Unit = sink(key, value)
    }
}

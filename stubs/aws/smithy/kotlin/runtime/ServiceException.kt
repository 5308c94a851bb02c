// Stand-in for the client runtime library: a small working replacement, not the real library.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** Base of a service's exceptions; the error code, message and reply are recorded once known. */
public open class ServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    public var errorCode: String? = null

    public var errorMessage: String? = null

    public var httpResponse: HttpResponse? = null
}

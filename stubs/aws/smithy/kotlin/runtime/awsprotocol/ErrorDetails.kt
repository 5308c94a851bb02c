// Stand-in for the client runtime library: a small working replacement, not the real library.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** The error code and message a reply names. */
public data class AwsErrorDetails(val code: String?, val message: String?)

public typealias ErrorDetails = AwsErrorDetails

/** The same reply, with the already read [payload] as its body again. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    copy(body = payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)

/** Records the reply and, where known, the error code and message on a service exception. */
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    exception.httpResponse = response
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
}

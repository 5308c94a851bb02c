package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for every exception this service's replies map to; the error code, message and reply
 * are recorded on it after it is built.
 */
public open class WellArchitectedException : ServiceException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}

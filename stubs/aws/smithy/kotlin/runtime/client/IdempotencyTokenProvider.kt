// Stand-in for the client runtime library: a small working replacement, not the real library.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String

    public companion object {
        /** A fresh random UUID for each call. */
        public val Default: IdempotencyTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }
    }
}

/** The context's token provider; [IdempotencyTokenProvider.Default] unless a caller set another. */
public var ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = attributes["IdempotencyTokenProvider"] as? IdempotencyTokenProvider ?: IdempotencyTokenProvider.Default
    set(value) {
        attributes["IdempotencyTokenProvider"] = value
    }

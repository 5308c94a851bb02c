/*
 * Error type carrying only an optional message, which the constructor passes straight to
 * WellArchitectedException; Builder holds the message, build() creates the exception, and
 * correctErrors() changes nothing.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AccessDeniedException private constructor(builder: Builder) : WellArchitectedException(builder.message) {

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

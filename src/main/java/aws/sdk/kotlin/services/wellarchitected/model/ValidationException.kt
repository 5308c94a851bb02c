/*
 * Signals a validation error as a WellArchitectedException built from the Builder's message, which
 * may stay null. It takes no cause and adds no fields of its own.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidationException private constructor(builder: Builder) : WellArchitectedException(builder.message) {

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

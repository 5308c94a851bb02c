/*
 * Holds a list of CheckDetail and a next token, and is built only through the module-internal
 * Builder.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCheckDetailsResponse private constructor(builder: Builder) {
    public val checkDetails: List<CheckDetail>? = builder.checkDetails
    public val nextToken: String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var checkDetails: List<CheckDetail>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListCheckDetailsResponse = ListCheckDetailsResponse(this)

        /**
         * Returns the same builder untouched.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

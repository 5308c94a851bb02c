/*
 * Output of reading a lens, wrapping one nullable Lens; correctErrors() leaves the builder
 * unchanged, so an unset lens stays null.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLensResponse private constructor(builder: Builder) {
    public val lens: Lens? = builder.lens

    @SdkDsl
    public class Builder {
        public var lens: Lens? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLensResponse = GetLensResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

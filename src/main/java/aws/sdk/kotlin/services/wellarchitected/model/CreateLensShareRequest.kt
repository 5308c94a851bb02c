/*
 * Input for sharing a lens, holding a token, a lens alias and a share target, all nullable;
 * callers build it through the companion invoke, and build() does no validation.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLensShareRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val lensAlias: String? = builder.lensAlias
    public val sharedWith: String? = builder.sharedWith

    public companion object {
        /**
         * Each call starts from a new Builder, so no state carries over between requests.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateLensShareRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var lensAlias: String? = null
        public var sharedWith: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateLensShareRequest = CreateLensShareRequest(this)
    }
}

/*
 * Input for deleting a lens share, naming the lens alias and share id plus a token; all three are
 * nullable and copied from Builder once.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteLensShareRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val lensAlias: String? = builder.lensAlias
    public val shareId: String? = builder.shareId

    public companion object {
        /**
         * Runs the block on a fresh Builder, so nothing carries over between calls.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteLensShareRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var lensAlias: String? = null
        public var shareId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteLensShareRequest = DeleteLensShareRequest(this)
    }
}

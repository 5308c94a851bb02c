/*
 * Input for deleting a lens, holding a token, a lens alias and a lens status, all nullable; it is
 * built through the companion invoke with no validation.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteLensRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val lensAlias: String? = builder.lensAlias
    /**
     * Typed as LensStatusType rather than a plain string.
     */
    public val lensStatus: LensStatusType? = builder.lensStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteLensRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var lensAlias: String? = null
        public var lensStatus: LensStatusType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteLensRequest = DeleteLensRequest(this)
    }
}

/*
 * Input for reading a lens, holding a lens alias and an optional version string; the companion
 * invoke applies the caller's block to a new Builder, and unset fields stay null.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLensRequest private constructor(builder: Builder) {
    public val lensAlias: String? = builder.lensAlias
    public val lensVersion: String? = builder.lensVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetLensRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lensAlias: String? = null
        public var lensVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLensRequest = GetLensRequest(this)
    }
}

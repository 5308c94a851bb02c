/*
 * Input for comparing two versions of one lens: a lens alias plus base and target version strings,
 * all nullable and built via the companion invoke, which runs the caller's block on a fresh
 * Builder before build() copies the fields.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLensVersionDifferenceRequest private constructor(builder: Builder) {
    public val baseLensVersion: String? = builder.baseLensVersion
    public val lensAlias: String? = builder.lensAlias
    public val targetLensVersion: String? = builder.targetLensVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetLensVersionDifferenceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var baseLensVersion: String? = null
        public var lensAlias: String? = null
        public var targetLensVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLensVersionDifferenceRequest = GetLensVersionDifferenceRequest(this)
    }
}

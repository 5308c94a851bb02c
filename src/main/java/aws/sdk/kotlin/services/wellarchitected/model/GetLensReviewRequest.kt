/*
 * Input for reading a lens review: a lens alias, a workload id and an optional milestone number,
 * built through the companion invoke without checks.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLensReviewRequest private constructor(builder: Builder) {
    public val lensAlias: String? = builder.lensAlias
    /**
     * Int? so the milestone can be left out; null is distinct from 0.
     */
    public val milestoneNumber: Int? = builder.milestoneNumber
    public val workloadId: String? = builder.workloadId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetLensReviewRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lensAlias: String? = null
        public var milestoneNumber: Int? = null
        public var workloadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLensReviewRequest = GetLensReviewRequest(this)
    }
}

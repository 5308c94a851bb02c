/*
 * Result of an improvements listing: ImprovementSummary items plus the workload, lens alias, lens
 * ARN, milestone and next token, each nullable.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLensReviewImprovementsResponse private constructor(builder: Builder) {
    public val improvementSummaries: List<ImprovementSummary>? = builder.improvementSummaries
    public val lensAlias: String? = builder.lensAlias
    public val lensArn: String? = builder.lensArn
    /**
     * A nullable Int, so a missing milestone is null rather than 0; check for null before using it
     * as a number.
     */
    public val milestoneNumber: Int? = builder.milestoneNumber
    public val nextToken: String? = builder.nextToken
    public val workloadId: String? = builder.workloadId

    @SdkDsl
    public class Builder {
        public var improvementSummaries: List<ImprovementSummary>? = null
        public var lensAlias: String? = null
        public var lensArn: String? = null
        public var milestoneNumber: Int? = null
        public var nextToken: String? = null
        public var workloadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListLensReviewImprovementsResponse = ListLensReviewImprovementsResponse(this)

        /**
         * Returns the builder with no change.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

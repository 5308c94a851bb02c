/*
 * Describes the lens review inside a review template: the lens's identity, status and version,
 * notes, update time, per-pillar summaries and counts of questions by answer state. It also
 * carries a nextToken beside the summaries. Values move from the Builder into read-only properties
 * when build() calls the private constructor.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ReviewTemplateLensReview private constructor(builder: Builder) {
    public val lensAlias: String? = builder.lensAlias
    public val lensArn: String? = builder.lensArn
    public val lensName: String? = builder.lensName
    public val lensStatus: LensStatus? = builder.lensStatus
    public val lensVersion: String? = builder.lensVersion
    public val nextToken: String? = builder.nextToken
    public val notes: String? = builder.notes
    public val pillarReviewSummaries: List<ReviewTemplatePillarReviewSummary>? = builder.pillarReviewSummaries
    /**
     * Keys are Question cases, so a count stored under SdkUnknown("ANSWERED") is a separate entry
     * from one stored under Answered.
     */
    public val questionCounts: Map<Question, Int>? = builder.questionCounts
    public val updatedAt: Instant? = builder.updatedAt

    @SdkDsl
    public class Builder {
        public var lensAlias: String? = null
        public var lensArn: String? = null
        public var lensName: String? = null
        public var lensStatus: LensStatus? = null
        public var lensVersion: String? = null
        public var nextToken: String? = null
        public var notes: String? = null
        public var pillarReviewSummaries: List<ReviewTemplatePillarReviewSummary>? = null
        public var questionCounts: Map<Question, Int>? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReviewTemplateLensReview = ReviewTemplateLensReview(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

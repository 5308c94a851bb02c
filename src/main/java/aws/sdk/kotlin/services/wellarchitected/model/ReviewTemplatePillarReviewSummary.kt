/*
 * Summarises one pillar of a review template with its notes, id and name, and a map from Question
 * answer state to count. It is the element type of ReviewTemplateLensReview.pillarReviewSummaries
 * and is built through the nested Builder and the private constructor.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReviewTemplatePillarReviewSummary private constructor(builder: Builder) {
    public val notes: String? = builder.notes
    public val pillarId: String? = builder.pillarId
    public val pillarName: String? = builder.pillarName
    public val questionCounts: Map<Question, Int>? = builder.questionCounts

    @SdkDsl
    public class Builder {
        public var notes: String? = null
        public var pillarId: String? = null
        public var pillarName: String? = null
        public var questionCounts: Map<Question, Int>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReviewTemplatePillarReviewSummary = ReviewTemplatePillarReviewSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

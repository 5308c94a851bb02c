/*
 * Full review of one lens. It holds the lens's identity (alias, ARN, name, version, status),
 * notes, per-pillar summaries, profiles, two risk tallies, an update time and a Jira question
 * selection. All thirteen fields are nullable and are read from the Builder in one pass, so
 * changing a builder field afterwards does not alter a LensReview already built.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class LensReview private constructor(builder: Builder) {
    public val jiraConfiguration: JiraSelectedQuestionConfiguration? = builder.jiraConfiguration
    public val lensAlias: String? = builder.lensAlias
    public val lensArn: String? = builder.lensArn
    public val lensName: String? = builder.lensName
    public val lensStatus: LensStatus? = builder.lensStatus
    public val lensVersion: String? = builder.lensVersion
    /**
     * An opaque string that is only carried along; no code in this class reads, parses or checks
     * it.
     */
    public val nextToken: String? = builder.nextToken
    public val notes: String? = builder.notes
    public val pillarReviewSummaries: List<PillarReviewSummary>? = builder.pillarReviewSummaries
    /**
     * Keyed by Risk, so lookups use Risk's equality. Calling get with a Risk that is missing from
     * the map returns null, not zero.
     */
    public val prioritizedRiskCounts: Map<Risk, Int>? = builder.prioritizedRiskCounts
    public val profiles: List<WorkloadProfile>? = builder.profiles
    /**
     * Has the same shape as prioritizedRiskCounts but is held separately; nothing here keeps the
     * two maps consistent with each other.
     */
    public val riskCounts: Map<Risk, Int>? = builder.riskCounts
    public val updatedAt: Instant? = builder.updatedAt

    @SdkDsl
    public class Builder {
        public var jiraConfiguration: JiraSelectedQuestionConfiguration? = null
        public var lensAlias: String? = null
        public var lensArn: String? = null
        public var lensName: String? = null
        public var lensStatus: LensStatus? = null
        public var lensVersion: String? = null
        public var nextToken: String? = null
        public var notes: String? = null
        public var pillarReviewSummaries: List<PillarReviewSummary>? = null
        public var prioritizedRiskCounts: Map<Risk, Int>? = null
        public var profiles: List<WorkloadProfile>? = null
        public var riskCounts: Map<Risk, Int>? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LensReview = LensReview(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

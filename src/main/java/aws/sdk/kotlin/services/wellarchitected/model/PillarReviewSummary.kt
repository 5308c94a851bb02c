/*
 * Summarises one pillar's review with notes, id and name, plus two Risk-keyed count maps,
 * prioritizedRiskCounts and riskCounts. The two maps are set independently, and this code never
 * reconciles them. Values move from the Builder into read-only properties when build() calls the
 * private constructor.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PillarReviewSummary private constructor(builder: Builder) {
    public val notes: String? = builder.notes
    public val pillarId: String? = builder.pillarId
    public val pillarName: String? = builder.pillarName
    public val prioritizedRiskCounts: Map<Risk, Int>? = builder.prioritizedRiskCounts
    public val riskCounts: Map<Risk, Int>? = builder.riskCounts

    @SdkDsl
    public class Builder {
        public var notes: String? = null
        public var pillarId: String? = null
        public var pillarName: String? = null
        public var prioritizedRiskCounts: Map<Risk, Int>? = null
        public var riskCounts: Map<Risk, Int>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PillarReviewSummary = PillarReviewSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

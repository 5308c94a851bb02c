/*
 * Holds per-pillar metrics: the pillar id, per-question risk entries and a count for each Risk
 * level. It is built from the nested Builder, whose values the private constructor reads once.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PillarMetric private constructor(builder: Builder) {
    public val pillarId: String? = builder.pillarId
    public val questions: List<QuestionMetric>? = builder.questions
    /**
     * Keys are Risk cases, and lookups rely on their equality: a data object key matches only
     * itself, and an SdkUnknown key matches another SdkUnknown with the same value.
     */
    public val riskCounts: Map<Risk, Int>? = builder.riskCounts

    @SdkDsl
    public class Builder {
        public var pillarId: String? = null
        public var questions: List<QuestionMetric>? = null
        public var riskCounts: Map<Risk, Int>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PillarMetric = PillarMetric(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

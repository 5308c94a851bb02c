/*
 * Describes one question's improvement data: its pillar, question, title, risk, plan list, plan
 * URL and a JiraConfiguration. Every field is optional and is set only through the module-internal
 * Builder.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Does not override equals or hashCode, so two summaries with the same field values are unequal
 * unless they are the same object.
 */
public class ImprovementSummary private constructor(builder: Builder) {
    public val improvementPlanUrl: String? = builder.improvementPlanUrl
    /**
     * Keeps the list reference given to the builder, because plain assignment makes no copy; if
     * that list is mutable and is changed later, the change shows here.
     */
    public val improvementPlans: List<ChoiceImprovementPlan>? = builder.improvementPlans
    public val jiraConfiguration: JiraConfiguration? = builder.jiraConfiguration
    public val pillarId: String? = builder.pillarId
    public val questionId: String? = builder.questionId
    public val questionTitle: String? = builder.questionTitle
    public val risk: Risk? = builder.risk

    @SdkDsl
    public class Builder {
        public var improvementPlanUrl: String? = null
        public var improvementPlans: List<ChoiceImprovementPlan>? = null
        public var jiraConfiguration: JiraConfiguration? = null
        public var pillarId: String? = null
        public var questionId: String? = null
        public var questionTitle: String? = null
        public var risk: Risk? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImprovementSummary = ImprovementSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

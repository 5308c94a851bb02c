/*
 * Holds one answer's summary as nine nullable fields, each read from Builder when build() runs;
 * nothing is checked, so any field left unset reads as null. No equals or hashCode is defined
 * here, so two summaries compare by identity.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AnswerSummary private constructor(builder: Builder) {
    public val choiceAnswerSummaries: List<ChoiceAnswerSummary>? = builder.choiceAnswerSummaries
    public val choices: List<Choice>? = builder.choices
    /**
     * Boolean? has three states: null means the builder never set it, which is distinct from
     * false.
     */
    public val isApplicable: Boolean? = builder.isApplicable
    public val jiraConfiguration: JiraConfiguration? = builder.jiraConfiguration
    public val pillarId: String? = builder.pillarId
    public val questionId: String? = builder.questionId
    public val questionTitle: String? = builder.questionTitle
    public val risk: Risk? = builder.risk
    /**
     * selectedChoices is a list of plain strings, while choices holds full Choice objects.
     */
    public val selectedChoices: List<String>? = builder.selectedChoices

    @SdkDsl
    public class Builder {
        public var choiceAnswerSummaries: List<ChoiceAnswerSummary>? = null
        public var choices: List<Choice>? = null
        public var isApplicable: Boolean? = null
        public var jiraConfiguration: JiraConfiguration? = null
        public var pillarId: String? = null
        public var questionId: String? = null
        public var questionTitle: String? = null
        public var risk: Risk? = null
        public var selectedChoices: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnswerSummary = AnswerSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

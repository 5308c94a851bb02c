package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AnswerSummary private constructor(builder: Builder) {
    public val questionId: String? = builder.questionId
    public val pillarId: String? = builder.pillarId
    public val questionTitle: String? = builder.questionTitle
    public val choices: List<Choice>? = builder.choices
    public val selectedChoices: List<String>? = builder.selectedChoices
    public val choiceAnswerSummaries: List<ChoiceAnswerSummary>? = builder.choiceAnswerSummaries
    public val isApplicable: Boolean? = builder.isApplicable
    public val risk: Risk? = builder.risk
    public val jiraConfiguration: JiraConfiguration? = builder.jiraConfiguration

    @SdkDsl
    public class Builder {
        public var questionId: String? = null
        public var pillarId: String? = null
        public var questionTitle: String? = null
        public var choices: List<Choice>? = null
        public var selectedChoices: List<String>? = null
        public var choiceAnswerSummaries: List<ChoiceAnswerSummary>? = null
        public var isApplicable: Boolean? = null
        public var risk: Risk? = null
        public var jiraConfiguration: JiraConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnswerSummary = AnswerSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

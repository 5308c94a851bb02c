package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReviewTemplateAnswerSummary private constructor(builder: Builder) {
    public val questionId: String? = builder.questionId
    public val pillarId: String? = builder.pillarId
    public val questionTitle: String? = builder.questionTitle
    public val choices: List<Choice>? = builder.choices
    public val selectedChoices: List<String>? = builder.selectedChoices
    public val choiceAnswerSummaries: List<ChoiceAnswerSummary>? = builder.choiceAnswerSummaries
    public val isApplicable: Boolean? = builder.isApplicable

    @SdkDsl
    public class Builder {
        public var questionId: String? = null
        public var pillarId: String? = null
        public var questionTitle: String? = null
        public var choices: List<Choice>? = null
        public var selectedChoices: List<String>? = null
        public var choiceAnswerSummaries: List<ChoiceAnswerSummary>? = null
        public var isApplicable: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReviewTemplateAnswerSummary = ReviewTemplateAnswerSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

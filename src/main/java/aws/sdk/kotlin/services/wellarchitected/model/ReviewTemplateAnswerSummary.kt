/*
 * Shorter form of a review template answer. It keeps the ids, title, choices, selected choice ids
 * and applicability, but uses ChoiceAnswerSummary in place of ChoiceAnswer and has no notes,
 * descriptions or links. Its seven nullable fields come from the Builder through build() and the
 * private constructor.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReviewTemplateAnswerSummary private constructor(builder: Builder) {
    public val choiceAnswerSummaries: List<ChoiceAnswerSummary>? = builder.choiceAnswerSummaries
    public val choices: List<Choice>? = builder.choices
    /**
     * Null here means not set, not false.
     */
    public val isApplicable: Boolean? = builder.isApplicable
    public val pillarId: String? = builder.pillarId
    public val questionId: String? = builder.questionId
    public val questionTitle: String? = builder.questionTitle
    public val selectedChoices: List<String>? = builder.selectedChoices

    @SdkDsl
    public class Builder {
        public var choiceAnswerSummaries: List<ChoiceAnswerSummary>? = null
        public var choices: List<Choice>? = null
        public var isApplicable: Boolean? = null
        public var pillarId: String? = null
        public var questionId: String? = null
        public var questionTitle: String? = null
        public var selectedChoices: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReviewTemplateAnswerSummary = ReviewTemplateAnswerSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds one answered question of a review template: the question text and ids, the available
 * Choice list, the selected choice ids, per-choice ChoiceAnswer entries, notes, an applicability
 * flag and three fields of help and improvement text or URLs. The Builder gathers the twelve
 * nullable values, and build() passes the builder to the private constructor, which reads each
 * value once.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReviewTemplateAnswer private constructor(builder: Builder) {
    public val choiceAnswers: List<ChoiceAnswer>? = builder.choiceAnswers
    public val choices: List<Choice>? = builder.choices
    public val helpfulResourceDisplayText: String? = builder.helpfulResourceDisplayText
    public val helpfulResourceUrl: String? = builder.helpfulResourceUrl
    public val improvementPlanUrl: String? = builder.improvementPlanUrl
    /**
     * Nullable Boolean: null means not set, which is distinct from false.
     */
    public val isApplicable: Boolean? = builder.isApplicable
    public val notes: String? = builder.notes
    public val pillarId: String? = builder.pillarId
    public val questionDescription: String? = builder.questionDescription
    public val questionId: String? = builder.questionId
    public val questionTitle: String? = builder.questionTitle
    /**
     * selectedChoices and choiceAnswers are stored separately; nothing here keeps them consistent
     * with each other or with choices.
     */
    public val selectedChoices: List<String>? = builder.selectedChoices

    @SdkDsl
    public class Builder {
        public var choiceAnswers: List<ChoiceAnswer>? = null
        public var choices: List<Choice>? = null
        public var helpfulResourceDisplayText: String? = null
        public var helpfulResourceUrl: String? = null
        public var improvementPlanUrl: String? = null
        public var isApplicable: Boolean? = null
        public var notes: String? = null
        public var pillarId: String? = null
        public var questionDescription: String? = null
        public var questionId: String? = null
        public var questionTitle: String? = null
        public var selectedChoices: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReviewTemplateAnswer = ReviewTemplateAnswer(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Result of a template answer listing: ReviewTemplateAnswerSummary items plus the template ARN,
 * lens alias and next token.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListReviewTemplateAnswersResponse private constructor(builder: Builder) {
    /**
     * The element type is ReviewTemplateAnswerSummary, not the AnswerSummary that
     * ListAnswersResponse uses, even though the field name is the same.
     */
    public val answerSummaries: List<ReviewTemplateAnswerSummary>? = builder.answerSummaries
    public val lensAlias: String? = builder.lensAlias
    public val nextToken: String? = builder.nextToken
    public val templateArn: String? = builder.templateArn

    @SdkDsl
    public class Builder {
        public var answerSummaries: List<ReviewTemplateAnswerSummary>? = null
        public var lensAlias: String? = null
        public var nextToken: String? = null
        public var templateArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListReviewTemplateAnswersResponse = ListReviewTemplateAnswersResponse(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

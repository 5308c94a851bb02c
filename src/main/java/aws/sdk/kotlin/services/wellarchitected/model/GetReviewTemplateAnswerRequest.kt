/*
 * Holds the three optional strings that name a review template answer. The Builder's fields are
 * read once, when build runs.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetReviewTemplateAnswerRequest private constructor(builder: Builder) {
    public val lensAlias: String? = builder.lensAlias
    public val questionId: String? = builder.questionId
    public val templateArn: String? = builder.templateArn

    public companion object {
        /**
         * Lets callers write GetReviewTemplateAnswerRequest { lensAlias = "a" }: a new Builder
         * runs the block and then builds. Any field left unset stays null, because nothing checks
         * it.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetReviewTemplateAnswerRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lensAlias: String? = null
        public var questionId: String? = null
        public var templateArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetReviewTemplateAnswerRequest = GetReviewTemplateAnswerRequest(this)
    }
}

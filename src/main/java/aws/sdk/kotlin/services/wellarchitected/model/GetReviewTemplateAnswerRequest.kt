package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetReviewTemplateAnswerRequest private constructor(builder: Builder) {
    public val templateArn: String? = builder.templateArn
    public val lensAlias: String? = builder.lensAlias
    public val questionId: String? = builder.questionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetReviewTemplateAnswerRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var templateArn: String? = null
        public var lensAlias: String? = null
        public var questionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetReviewTemplateAnswerRequest = GetReviewTemplateAnswerRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

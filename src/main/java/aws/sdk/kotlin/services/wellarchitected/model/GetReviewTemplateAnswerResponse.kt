/*
 * Carries a fetched answer with its lens alias and template ARN. There is no companion factory and
 * the Builder constructor is internal, so only code inside this module can create one.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetReviewTemplateAnswerResponse private constructor(builder: Builder) {
    public val answer: ReviewTemplateAnswer? = builder.answer
    public val lensAlias: String? = builder.lensAlias
    public val templateArn: String? = builder.templateArn

    @SdkDsl
    public class Builder {
        public var answer: ReviewTemplateAnswer? = null
        public var lensAlias: String? = null
        public var templateArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetReviewTemplateAnswerResponse = GetReviewTemplateAnswerResponse(this)

        /**
         * Returns the same builder with every field left as it was, so calling it before build
         * does not change the result.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

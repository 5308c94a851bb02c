/*
 * Carries the reply to a review-template lens review update: the ReviewTemplateLensReview and the
 * template ARN. Both are nullable and set once through a module-internal Builder.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateReviewTemplateLensReviewResponse private constructor(builder: Builder) {
    public val lensReview: ReviewTemplateLensReview? = builder.lensReview
    public val templateArn: String? = builder.templateArn

    @SdkDsl
    public class Builder {
        public var lensReview: ReviewTemplateLensReview? = null
        public var templateArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateReviewTemplateLensReviewResponse = UpdateReviewTemplateLensReviewResponse(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

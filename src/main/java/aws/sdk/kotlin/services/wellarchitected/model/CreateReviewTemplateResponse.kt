/*
 * Output of creating a review template, holding only its ARN, which is null when the builder never
 * set it; correctErrors() returns the builder untouched.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateReviewTemplateResponse private constructor(builder: Builder) {
    public val templateArn: String? = builder.templateArn

    @SdkDsl
    public class Builder {
        public var templateArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateReviewTemplateResponse = CreateReviewTemplateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

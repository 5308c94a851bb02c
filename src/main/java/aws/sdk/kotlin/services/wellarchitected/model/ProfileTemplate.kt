/*
 * Holds a profile template: its name, its creation and update times and the
 * ProfileTemplateQuestion list that makes it up. The fields are nullable and become fixed once
 * build() hands the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ProfileTemplate private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val templateName: String? = builder.templateName
    public val templateQuestions: List<ProfileTemplateQuestion>? = builder.templateQuestions
    public val updatedAt: Instant? = builder.updatedAt

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var templateName: String? = null
        public var templateQuestions: List<ProfileTemplateQuestion>? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProfileTemplate = ProfileTemplate(this)

        /**
         * Makes no change and returns the same builder, so a call to it can be chained.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

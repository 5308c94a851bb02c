/*
 * Describes a question in a profile template: its id, title and description, the
 * ProfileTemplateChoice list and the minimum and maximum number of choices. Unlike
 * ProfileQuestion, it carries no selected choice ids. Values come from the Builder through build()
 * and the private constructor.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProfileTemplateQuestion private constructor(builder: Builder) {
    /**
     * Both bounds are nullable Ints stored as given; nothing here checks that the minimum is at
     * most the maximum.
     */
    public val maxSelectedChoices: Int? = builder.maxSelectedChoices
    public val minSelectedChoices: Int? = builder.minSelectedChoices
    public val questionChoices: List<ProfileTemplateChoice>? = builder.questionChoices
    public val questionDescription: String? = builder.questionDescription
    public val questionId: String? = builder.questionId
    public val questionTitle: String? = builder.questionTitle

    @SdkDsl
    public class Builder {
        public var maxSelectedChoices: Int? = null
        public var minSelectedChoices: Int? = null
        public var questionChoices: List<ProfileTemplateChoice>? = null
        public var questionDescription: String? = null
        public var questionId: String? = null
        public var questionTitle: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProfileTemplateQuestion = ProfileTemplateQuestion(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

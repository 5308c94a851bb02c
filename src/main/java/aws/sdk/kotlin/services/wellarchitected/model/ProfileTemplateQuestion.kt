package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProfileTemplateQuestion private constructor(builder: Builder) {
    public val questionId: String? = builder.questionId
    public val questionTitle: String? = builder.questionTitle
    public val questionDescription: String? = builder.questionDescription
    public val questionChoices: List<ProfileTemplateChoice>? = builder.questionChoices
    public val maxSelectedChoices: Int? = builder.maxSelectedChoices
    public val minSelectedChoices: Int? = builder.minSelectedChoices

    @SdkDsl
    public class Builder {
        public var questionId: String? = null
        public var questionTitle: String? = null
        public var questionDescription: String? = null
        public var questionChoices: List<ProfileTemplateChoice>? = null
        public var maxSelectedChoices: Int? = null
        public var minSelectedChoices: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProfileTemplateQuestion = ProfileTemplateQuestion(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Describes a profile question with its available choices, the bounds on how many may be picked
 * and the ids currently selected. The Builder collects all seven nullable values, and build()
 * hands them to the private constructor.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProfileQuestion private constructor(builder: Builder) {
    /**
     * Both bounds are stored as given: this class does not compare the count of selectedChoiceIds
     * with them or check the ids against questionChoices.
     */
    public val maxSelectedChoices: Int? = builder.maxSelectedChoices
    public val minSelectedChoices: Int? = builder.minSelectedChoices
    public val questionChoices: List<ProfileChoice>? = builder.questionChoices
    public val questionDescription: String? = builder.questionDescription
    public val questionId: String? = builder.questionId
    public val questionTitle: String? = builder.questionTitle
    public val selectedChoiceIds: List<String>? = builder.selectedChoiceIds

    @SdkDsl
    public class Builder {
        public var maxSelectedChoices: Int? = null
        public var minSelectedChoices: Int? = null
        public var questionChoices: List<ProfileChoice>? = null
        public var questionDescription: String? = null
        public var questionId: String? = null
        public var questionTitle: String? = null
        public var selectedChoiceIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProfileQuestion = ProfileQuestion(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

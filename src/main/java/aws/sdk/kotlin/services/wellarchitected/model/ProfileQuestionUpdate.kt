/*
 * Pairs a question id with the choice ids to select for it, both nullable. The Builder holds the
 * values until build() passes the builder to the private constructor, which assigns the references
 * to read-only properties.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProfileQuestionUpdate private constructor(builder: Builder) {
    public val questionId: String? = builder.questionId
    public val selectedChoiceIds: List<String>? = builder.selectedChoiceIds

    @SdkDsl
    public class Builder {
        public var questionId: String? = null
        public var selectedChoiceIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProfileQuestionUpdate = ProfileQuestionUpdate(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

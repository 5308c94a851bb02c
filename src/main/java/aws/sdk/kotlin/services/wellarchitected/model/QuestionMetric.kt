/*
 * Pairs a question id with its Risk level; PillarMetric holds a list of these for each pillar.
 * Both values come from the Builder through build().
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QuestionMetric private constructor(builder: Builder) {
    public val questionId: String? = builder.questionId
    public val risk: Risk? = builder.risk

    @SdkDsl
    public class Builder {
        public var questionId: String? = null
        public var risk: Risk? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QuestionMetric = QuestionMetric(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

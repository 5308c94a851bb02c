/*
 * Records how one question differs, by id and title, with a DifferenceStatus; PillarDifference
 * holds a list of these. The Builder supplies all three nullable values to the private constructor
 * when build() runs.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QuestionDifference private constructor(builder: Builder) {
    public val differenceStatus: DifferenceStatus? = builder.differenceStatus
    public val questionId: String? = builder.questionId
    public val questionTitle: String? = builder.questionTitle

    @SdkDsl
    public class Builder {
        public var differenceStatus: DifferenceStatus? = null
        public var questionId: String? = null
        public var questionTitle: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QuestionDifference = QuestionDifference(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

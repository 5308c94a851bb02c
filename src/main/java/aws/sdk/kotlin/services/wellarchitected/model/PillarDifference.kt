/*
 * Reports how one pillar differs, with a DifferenceStatus for the pillar and a list of
 * QuestionDifference entries beneath it. All fields are nullable; the Builder collects them, and
 * build() fixes them in this object through the private constructor.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PillarDifference private constructor(builder: Builder) {
    public val differenceStatus: DifferenceStatus? = builder.differenceStatus
    public val pillarId: String? = builder.pillarId
    public val pillarName: String? = builder.pillarName
    public val questionDifferences: List<QuestionDifference>? = builder.questionDifferences

    @SdkDsl
    public class Builder {
        public var differenceStatus: DifferenceStatus? = null
        public var pillarId: String? = null
        public var pillarName: String? = null
        public var questionDifferences: List<QuestionDifference>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PillarDifference = PillarDifference(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

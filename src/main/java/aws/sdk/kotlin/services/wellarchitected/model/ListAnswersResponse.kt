/*
 * Result of an answer listing: the answer summaries, the workload, lens and milestone they belong
 * to, and a next token, all nullable.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAnswersResponse private constructor(builder: Builder) {
    /**
     * Null and empty are distinct here, and no default list is supplied, so code that iterates it
     * needs a null check.
     */
    public val answerSummaries: List<AnswerSummary>? = builder.answerSummaries
    public val lensAlias: String? = builder.lensAlias
    public val lensArn: String? = builder.lensArn
    public val milestoneNumber: Int? = builder.milestoneNumber
    public val nextToken: String? = builder.nextToken
    public val workloadId: String? = builder.workloadId

    @SdkDsl
    public class Builder {
        public var answerSummaries: List<AnswerSummary>? = null
        public var lensAlias: String? = null
        public var lensArn: String? = null
        public var milestoneNumber: Int? = null
        public var nextToken: String? = null
        public var workloadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAnswersResponse = ListAnswersResponse(this)

        /**
         * Returns this builder without changes.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

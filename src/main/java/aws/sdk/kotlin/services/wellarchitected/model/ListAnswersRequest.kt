/*
 * Input for listing answers. It filters by workload, lens alias, pillar, milestone and question
 * priority, and carries a page size and token. Every field is optional at build time.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAnswersRequest private constructor(builder: Builder) {
    public val lensAlias: String? = builder.lensAlias
    /**
     * Accepts any Int, including zero or a negative number, because build does no range check.
     */
    public val maxResults: Int? = builder.maxResults
    public val milestoneNumber: Int? = builder.milestoneNumber
    public val nextToken: String? = builder.nextToken
    public val pillarId: String? = builder.pillarId
    public val questionPriority: QuestionPriority? = builder.questionPriority
    public val workloadId: String? = builder.workloadId

    public companion object {
        /**
         * Runs the block on a new Builder and then builds. For example, ListAnswersRequest {
         * workloadId = "w"; maxResults = 10 } leaves the other five fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListAnswersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lensAlias: String? = null
        public var maxResults: Int? = null
        public var milestoneNumber: Int? = null
        public var nextToken: String? = null
        public var pillarId: String? = null
        public var questionPriority: QuestionPriority? = null
        public var workloadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAnswersRequest = ListAnswersRequest(this)
    }
}

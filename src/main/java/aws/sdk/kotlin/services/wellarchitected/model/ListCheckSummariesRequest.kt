/*
 * Input that points to a choice by workload, lens ARN, pillar, question and choice ID, plus a page
 * size and token. Nothing enforces that these fields are set together.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCheckSummariesRequest private constructor(builder: Builder) {
    public val choiceId: String? = builder.choiceId
    public val lensArn: String? = builder.lensArn
    /**
     * Any Int passes through build without a bound check.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val pillarId: String? = builder.pillarId
    public val questionId: String? = builder.questionId
    public val workloadId: String? = builder.workloadId

    public companion object {
        /**
         * Applies the block to a new Builder and builds at once. Each call makes its own Builder,
         * so no state carries over between requests.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListCheckSummariesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var choiceId: String? = null
        public var lensArn: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var pillarId: String? = null
        public var questionId: String? = null
        public var workloadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListCheckSummariesRequest = ListCheckSummariesRequest(this)
    }
}

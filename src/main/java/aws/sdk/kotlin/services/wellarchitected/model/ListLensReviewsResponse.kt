/*
 * Holds LensReviewSummary items for one workload, together with its milestone number and a next
 * token.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLensReviewsResponse private constructor(builder: Builder) {
    public val lensReviewSummaries: List<LensReviewSummary>? = builder.lensReviewSummaries
    public val milestoneNumber: Int? = builder.milestoneNumber
    public val nextToken: String? = builder.nextToken
    public val workloadId: String? = builder.workloadId

    @SdkDsl
    public class Builder {
        public var lensReviewSummaries: List<LensReviewSummary>? = null
        public var milestoneNumber: Int? = null
        public var nextToken: String? = null
        public var workloadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListLensReviewsResponse = ListLensReviewsResponse(this)

        /**
         * Returns this builder untouched, so calling it before build has no effect.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

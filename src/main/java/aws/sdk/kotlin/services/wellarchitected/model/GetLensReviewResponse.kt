/*
 * Output of reading a lens review, holding the LensReview along with the workload id and milestone
 * number; each is copied once from Builder, and correctErrors() changes nothing, so absent values
 * read as null.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLensReviewResponse private constructor(builder: Builder) {
    public val lensReview: LensReview? = builder.lensReview
    public val milestoneNumber: Int? = builder.milestoneNumber
    public val workloadId: String? = builder.workloadId

    @SdkDsl
    public class Builder {
        public var lensReview: LensReview? = null
        public var milestoneNumber: Int? = null
        public var workloadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLensReviewResponse = GetLensReviewResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Output of reading a milestone, pairing a nullable Milestone with the workload id; both are
 * copied from Builder once, and correctErrors() alters neither, so an unset milestone reads as
 * null.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetMilestoneResponse private constructor(builder: Builder) {
    public val milestone: Milestone? = builder.milestone
    public val workloadId: String? = builder.workloadId

    @SdkDsl
    public class Builder {
        public var milestone: Milestone? = null
        public var workloadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetMilestoneResponse = GetMilestoneResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

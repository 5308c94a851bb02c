/*
 * Carries the reply to a workload share update: the workload id and a WorkloadShare, set once from
 * a Builder that only this module can construct.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateWorkloadShareResponse private constructor(builder: Builder) {
    public val workloadId: String? = builder.workloadId
    public val workloadShare: WorkloadShare? = builder.workloadShare

    @SdkDsl
    public class Builder {
        public var workloadId: String? = null
        public var workloadShare: WorkloadShare? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateWorkloadShareResponse = UpdateWorkloadShareResponse(this)

        /**
         * Leaves both fields as they were set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

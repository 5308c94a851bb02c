/*
 * Carries one page of workload share summaries with the workload id and a nextToken; every field
 * is nullable and is null when unset. The private constructor reads each property from the Builder
 * once, so later builder edits do not reach an object that is already built.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListWorkloadSharesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val workloadId: String? = builder.workloadId
    public val workloadShareSummaries: List<WorkloadShareSummary>? = builder.workloadShareSummaries

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var workloadId: String? = null
        public var workloadShareSummaries: List<WorkloadShareSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListWorkloadSharesResponse = ListWorkloadSharesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

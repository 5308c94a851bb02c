/*
 * Holds one workload's summary as read-only, nullable properties that are filled only through the
 * nested Builder. The caller sets the builder's vars, then build passes the builder to the private
 * constructor, which copies each value once.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Each property is read from the builder only at construction, so later reassignments on the
 * builder do not change a built summary. The lists and maps are stored as the same references the
 * builder held, not copied.
 */
public class WorkloadSummary private constructor(builder: Builder) {
    public val improvementStatus: WorkloadImprovementStatus? = builder.improvementStatus
    public val lenses: List<String>? = builder.lenses
    public val owner: String? = builder.owner
    public val prioritizedRiskCounts: Map<Risk, Int>? = builder.prioritizedRiskCounts
    public val profiles: List<WorkloadProfile>? = builder.profiles
    public val riskCounts: Map<Risk, Int>? = builder.riskCounts
    public val updatedAt: Instant? = builder.updatedAt
    public val workloadArn: String? = builder.workloadArn
    public val workloadId: String? = builder.workloadId
    public val workloadName: String? = builder.workloadName

    @SdkDsl
    public class Builder {
        public var improvementStatus: WorkloadImprovementStatus? = null
        public var lenses: List<String>? = null
        public var owner: String? = null
        public var prioritizedRiskCounts: Map<Risk, Int>? = null
        public var profiles: List<WorkloadProfile>? = null
        public var riskCounts: Map<Risk, Int>? = null
        public var updatedAt: Instant? = null
        public var workloadArn: String? = null
        public var workloadId: String? = null
        public var workloadName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkloadSummary = WorkloadSummary(this)

        /**
         * Makes no changes and returns the same builder, so members left unset stay null after
         * build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

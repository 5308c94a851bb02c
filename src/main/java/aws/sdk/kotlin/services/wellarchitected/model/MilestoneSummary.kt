/*
 * Milestone record that pairs the name, number and recording time with a WorkloadSummary rather
 * than a full Workload. It is built through the nested Builder, whose build() passes the builder
 * itself to the private constructor.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class MilestoneSummary private constructor(builder: Builder) {
    public val milestoneName: String? = builder.milestoneName
    public val milestoneNumber: Int? = builder.milestoneNumber
    public val recordedAt: Instant? = builder.recordedAt
    public val workloadSummary: WorkloadSummary? = builder.workloadSummary

    @SdkDsl
    public class Builder {
        public var milestoneName: String? = null
        public var milestoneNumber: Int? = null
        public var recordedAt: Instant? = null
        public var workloadSummary: WorkloadSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MilestoneSummary = MilestoneSummary(this)

        /**
         * Makes no change and returns this; build() does not call it.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds a full workload record as read-only nullable fields, each copied once from the Builder
 * when build runs. The Builder's constructor and build are internal and there is no companion
 * invoke, so only code in this module creates one. There are no equals, hashCode or toString
 * overrides, so comparisons are by identity. The record nests discovery settings, a Jira
 * configuration and profiles, and its enum-like fields may hold SdkUnknown.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Workload private constructor(builder: Builder) {
    public val accountIds: List<String>? = builder.accountIds
    public val applications: List<String>? = builder.applications
    public val architecturalDesign: String? = builder.architecturalDesign
    public val awsRegions: List<String>? = builder.awsRegions
    public val description: String? = builder.description
    public val discoveryConfig: WorkloadDiscoveryConfig? = builder.discoveryConfig
    public val environment: WorkloadEnvironment? = builder.environment
    public val improvementStatus: WorkloadImprovementStatus? = builder.improvementStatus
    public val industry: String? = builder.industry
    public val industryType: String? = builder.industryType
    /**
     * Uses the Output form, which adds statusMessage to the fields of the Input form.
     */
    public val jiraConfiguration: WorkloadJiraConfigurationOutput? = builder.jiraConfiguration
    public val lenses: List<String>? = builder.lenses
    public val nonAwsRegions: List<String>? = builder.nonAwsRegions
    public val notes: String? = builder.notes
    public val owner: String? = builder.owner
    public val pillarPriorities: List<String>? = builder.pillarPriorities
    /**
     * Keys are Risk values. A risk absent from the map has no entry, so get returns null, not 0.
     */
    public val prioritizedRiskCounts: Map<Risk, Int>? = builder.prioritizedRiskCounts
    public val profiles: List<WorkloadProfile>? = builder.profiles
    public val reviewOwner: String? = builder.reviewOwner
    /**
     * Same key type as prioritizedRiskCounts; the two maps are kept separately and are not
     * reconciled here.
     */
    public val riskCounts: Map<Risk, Int>? = builder.riskCounts
    public val shareId: String? = builder.shareId
    public val tags: Map<String, String>? = builder.tags
    /**
     * An Instant from the runtime's time package, not java.time.
     */
    public val updatedAt: Instant? = builder.updatedAt
    public val workloadArn: String? = builder.workloadArn
    public val workloadId: String? = builder.workloadId
    public val workloadName: String? = builder.workloadName

    /**
     * Every field starts null, and build makes no defensive copies, so lists and maps are shared
     * with the builder.
     */
    @SdkDsl
    public class Builder {
        public var accountIds: List<String>? = null
        public var applications: List<String>? = null
        public var architecturalDesign: String? = null
        public var awsRegions: List<String>? = null
        public var description: String? = null
        public var discoveryConfig: WorkloadDiscoveryConfig? = null
        public var environment: WorkloadEnvironment? = null
        public var improvementStatus: WorkloadImprovementStatus? = null
        public var industry: String? = null
        public var industryType: String? = null
        public var jiraConfiguration: WorkloadJiraConfigurationOutput? = null
        public var lenses: List<String>? = null
        public var nonAwsRegions: List<String>? = null
        public var notes: String? = null
        public var owner: String? = null
        public var pillarPriorities: List<String>? = null
        public var prioritizedRiskCounts: Map<Risk, Int>? = null
        public var profiles: List<WorkloadProfile>? = null
        public var reviewOwner: String? = null
        public var riskCounts: Map<Risk, Int>? = null
        public var shareId: String? = null
        public var tags: Map<String, String>? = null
        public var updatedAt: Instant? = null
        public var workloadArn: String? = null
        public var workloadId: String? = null
        public var workloadName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Workload = Workload(this)

        /**
         * Returns this builder with all fields as they were set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

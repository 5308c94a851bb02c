package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Workload private constructor(builder: Builder) {
    public val workloadId: String? = builder.workloadId
    public val workloadArn: String? = builder.workloadArn
    public val workloadName: String? = builder.workloadName
    public val description: String? = builder.description
    public val environment: WorkloadEnvironment? = builder.environment
    public val updatedAt: Instant? = builder.updatedAt
    public val accountIds: List<String>? = builder.accountIds
    public val awsRegions: List<String>? = builder.awsRegions
    public val nonAwsRegions: List<String>? = builder.nonAwsRegions
    public val architecturalDesign: String? = builder.architecturalDesign
    public val reviewOwner: String? = builder.reviewOwner
    public val industryType: String? = builder.industryType
    public val industry: String? = builder.industry
    public val notes: String? = builder.notes
    public val improvementStatus: WorkloadImprovementStatus? = builder.improvementStatus
    public val riskCounts: Map<Risk, Int>? = builder.riskCounts
    public val pillarPriorities: List<String>? = builder.pillarPriorities
    public val lenses: List<String>? = builder.lenses
    public val owner: String? = builder.owner
    public val shareId: String? = builder.shareId
    public val tags: Map<String, String>? = builder.tags
    public val discoveryConfig: WorkloadDiscoveryConfig? = builder.discoveryConfig
    public val applications: List<String>? = builder.applications
    public val profiles: List<WorkloadProfile>? = builder.profiles
    public val prioritizedRiskCounts: Map<Risk, Int>? = builder.prioritizedRiskCounts
    public val jiraConfiguration: WorkloadJiraConfigurationOutput? = builder.jiraConfiguration

    @SdkDsl
    public class Builder {
        public var workloadId: String? = null
        public var workloadArn: String? = null
        public var workloadName: String? = null
        public var description: String? = null
        public var environment: WorkloadEnvironment? = null
        public var updatedAt: Instant? = null
        public var accountIds: List<String>? = null
        public var awsRegions: List<String>? = null
        public var nonAwsRegions: List<String>? = null
        public var architecturalDesign: String? = null
        public var reviewOwner: String? = null
        public var industryType: String? = null
        public var industry: String? = null
        public var notes: String? = null
        public var improvementStatus: WorkloadImprovementStatus? = null
        public var riskCounts: Map<Risk, Int>? = null
        public var pillarPriorities: List<String>? = null
        public var lenses: List<String>? = null
        public var owner: String? = null
        public var shareId: String? = null
        public var tags: Map<String, String>? = null
        public var discoveryConfig: WorkloadDiscoveryConfig? = null
        public var applications: List<String>? = null
        public var profiles: List<WorkloadProfile>? = null
        public var prioritizedRiskCounts: Map<Risk, Int>? = null
        public var jiraConfiguration: WorkloadJiraConfigurationOutput? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Workload = Workload(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.wellarchitected.model

/**
 * The constructor is private, so instances only come from the companion invoke or from copy().
 * Both go through Builder, and every property is nullable.
 */
public class UpdateWorkloadRequest private constructor(builder: Builder) {
    /**
     * List of account Ids associated with the Workload.
     */
    public val accountIds: List<kotlin.String>? = builder.accountIds

    /**
     * List of Applications associated with the Workload.
     */
    public val applications: List<kotlin.String>? = builder.applications

    /**
     * The architectural design for the Workload.
     */
    public val architecturalDesign: kotlin.String? = builder.architecturalDesign

    /**
     * The list of AWS Regions associated with the Workload.
     */
    public val awsRegions: List<kotlin.String>? = builder.awsRegions

    /**
     * The description for the Workload.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The discovery configuration associated with this Workload.
     */
    public val discoveryConfig: aws.sdk.kotlin.services.wellarchitected.model.WorkloadDiscoveryConfig? = builder.discoveryConfig

    /**
     * The environment for the Workload.
     */
    public val environment: aws.sdk.kotlin.services.wellarchitected.model.WorkloadEnvironment? = builder.environment

    /**
     * The improvement status for the Workload.
     */
    public val improvementStatus: aws.sdk.kotlin.services.wellarchitected.model.WorkloadImprovementStatus? = builder.improvementStatus

    /**
     * The industry for the Workload.
     */
    public val industry: kotlin.String? = builder.industry

    /**
     * The industry type for the Workload.
     */
    public val industryType: kotlin.String? = builder.industryType

    /**
     * Flag indicating whether Review Owner has been updated or not.
     */
    public val isReviewOwnerUpdateAcknowledged: kotlin.Boolean? = builder.isReviewOwnerUpdateAcknowledged

    /**
     * Input configuration for the Jira Cloud integration.
     */
    public val jiraConfiguration: aws.sdk.kotlin.services.wellarchitected.model.WorkloadJiraConfigurationInput? = builder.jiraConfiguration

    /**
     * The list of non-AWS Regions associated with the Workload.
     */
    public val nonAwsRegions: List<kotlin.String>? = builder.nonAwsRegions

    /**
     * Notes relevant to the Workload.
     */
    public val notes: kotlin.String? = builder.notes

    /**
     * The priorities of the pillars for the Workload.
     */
    public val pillarPriorities: List<kotlin.String>? = builder.pillarPriorities

    /**
     * The review owner of a Workload.
     */
    public val reviewOwner: kotlin.String? = builder.reviewOwner

    /**
     * The ID assigned to the Workload.
     */
    public val workloadId: kotlin.String? = builder.workloadId

    /**
     * The name of the Workload.
     */
    public val workloadName: kotlin.String? = builder.workloadName

    public companion object {
        /**
         * This starts from an empty builder. Properties the block does not set stay null, and if
         * the block sets a property twice, the last assignment wins.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.wellarchitected.model.UpdateWorkloadRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.wellarchitected.model.UpdateWorkloadRequest = aws.sdk.kotlin.services.wellarchitected.model.UpdateWorkloadRequest.Builder().apply(block).build()
    }

    /**
     * Every field is printed in declaration order. Only the last field has no trailing comma, so a
     * new field added at the end must move that comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateWorkloadRequest(")
        append("accountIds=$accountIds,")
        append("applications=$applications,")
        append("architecturalDesign=$architecturalDesign,")
        append("awsRegions=$awsRegions,")
        append("description=$description,")
        append("discoveryConfig=$discoveryConfig,")
        append("environment=$environment,")
        append("improvementStatus=$improvementStatus,")
        append("industry=$industry,")
        append("industryType=$industryType,")
        append("isReviewOwnerUpdateAcknowledged=$isReviewOwnerUpdateAcknowledged,")
        append("jiraConfiguration=$jiraConfiguration,")
        append("nonAwsRegions=$nonAwsRegions,")
        append("notes=$notes,")
        append("pillarPriorities=$pillarPriorities,")
        append("reviewOwner=$reviewOwner,")
        append("workloadId=$workloadId,")
        append("workloadName=$workloadName")
        append(")")
    }

    /**
     * The fields must be hashed in the same set as equals compares, or equal requests could hash
     * differently. A null field adds 0. For example, with accountIds null and applications hashing
     * to h, the result after two steps is 31 * 0 + h = h. Int overflow wraps silently, which is
     * acceptable for a hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountIds?.hashCode() ?: 0
        result = 31 * result + (applications?.hashCode() ?: 0)
        result = 31 * result + (architecturalDesign?.hashCode() ?: 0)
        result = 31 * result + (awsRegions?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (discoveryConfig?.hashCode() ?: 0)
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (improvementStatus?.hashCode() ?: 0)
        result = 31 * result + (industry?.hashCode() ?: 0)
        result = 31 * result + (industryType?.hashCode() ?: 0)
        result = 31 * result + (isReviewOwnerUpdateAcknowledged?.hashCode() ?: 0)
        result = 31 * result + (jiraConfiguration?.hashCode() ?: 0)
        result = 31 * result + (nonAwsRegions?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (pillarPriorities?.hashCode() ?: 0)
        result = 31 * result + (reviewOwner?.hashCode() ?: 0)
        result = 31 * result + (workloadId?.hashCode() ?: 0)
        result = 31 * result + (workloadName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match, so an object of any other type is never equal, even
        // if its fields agree.
        if (other == null || this::class != other::class) return false

        // This cast cannot fail, because the class check above has already matched.
        other as UpdateWorkloadRequest

        // Lists compare element by element and in order, so the same regions in a different order
        // are unequal. A null list and an empty list are also unequal.
        if (accountIds != other.accountIds) return false
        if (applications != other.applications) return false
        if (architecturalDesign != other.architecturalDesign) return false
        if (awsRegions != other.awsRegions) return false
        if (description != other.description) return false
        if (discoveryConfig != other.discoveryConfig) return false
        if (environment != other.environment) return false
        if (improvementStatus != other.improvementStatus) return false
        if (industry != other.industry) return false
        if (industryType != other.industryType) return false
        if (isReviewOwnerUpdateAcknowledged != other.isReviewOwnerUpdateAcknowledged) return false
        if (jiraConfiguration != other.jiraConfiguration) return false
        if (nonAwsRegions != other.nonAwsRegions) return false
        if (notes != other.notes) return false
        if (pillarPriorities != other.pillarPriorities) return false
        if (reviewOwner != other.reviewOwner) return false
        if (workloadId != other.workloadId) return false
        if (workloadName != other.workloadName) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.wellarchitected.model.UpdateWorkloadRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.wellarchitected.model.UpdateWorkloadRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * List of account Ids associated with the Workload.
         */
        public var accountIds: List<kotlin.String>? = null

        /**
         * List of Applications associated with the Workload.
         */
        public var applications: List<kotlin.String>? = null

        /**
         * The architectural design for the Workload.
         */
        public var architecturalDesign: kotlin.String? = null

        /**
         * The list of AWS Regions associated with the Workload.
         */
        public var awsRegions: List<kotlin.String>? = null

        /**
         * The description for the Workload.
         */
        public var description: kotlin.String? = null

        /**
         * The discovery configuration associated with this Workload.
         */
        public var discoveryConfig: aws.sdk.kotlin.services.wellarchitected.model.WorkloadDiscoveryConfig? = null

        /**
         * The environment for the Workload.
         */
        public var environment: aws.sdk.kotlin.services.wellarchitected.model.WorkloadEnvironment? = null

        /**
         * The improvement status for the Workload.
         */
        public var improvementStatus: aws.sdk.kotlin.services.wellarchitected.model.WorkloadImprovementStatus? = null

        /**
         * The industry for the Workload.
         */
        public var industry: kotlin.String? = null

        /**
         * The industry type for the Workload.
         */
        public var industryType: kotlin.String? = null

        /**
         * Flag indicating whether Review Owner has been updated or not.
         */
        public var isReviewOwnerUpdateAcknowledged: kotlin.Boolean? = null

        /**
         * Input configuration for the Jira Cloud integration.
         */
        public var jiraConfiguration: aws.sdk.kotlin.services.wellarchitected.model.WorkloadJiraConfigurationInput? = null

        /**
         * The list of non-AWS Regions associated with the Workload.
         */
        public var nonAwsRegions: List<kotlin.String>? = null

        /**
         * Notes relevant to the Workload.
         */
        public var notes: kotlin.String? = null

        /**
         * The priorities of the pillars for the Workload.
         */
        public var pillarPriorities: List<kotlin.String>? = null

        /**
         * The review owner of a Workload.
         */
        public var reviewOwner: kotlin.String? = null

        /**
         * The ID assigned to the Workload.
         */
        public var workloadId: kotlin.String? = null

        /**
         * The name of the Workload.
         */
        public var workloadName: kotlin.String? = null

        // This is @PublishedApi so that inline callers can create a Builder while it stays hidden
        // from normal use.
        @PublishedApi
        internal constructor()

        // This takes references from x field by field. Any field added to the request must also be
        // copied here, or copy() will silently drop it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.wellarchitected.model.UpdateWorkloadRequest) : this() {
            this.accountIds = x.accountIds
            this.applications = x.applications
            this.architecturalDesign = x.architecturalDesign
            this.awsRegions = x.awsRegions
            this.description = x.description
            this.discoveryConfig = x.discoveryConfig
            this.environment = x.environment
            this.improvementStatus = x.improvementStatus
            this.industry = x.industry
            this.industryType = x.industryType
            this.isReviewOwnerUpdateAcknowledged = x.isReviewOwnerUpdateAcknowledged
            this.jiraConfiguration = x.jiraConfiguration
            this.nonAwsRegions = x.nonAwsRegions
            this.notes = x.notes
            this.pillarPriorities = x.pillarPriorities
            this.reviewOwner = x.reviewOwner
            this.workloadId = x.workloadId
            this.workloadName = x.workloadName
        }

        // build() does no checks. A request with workloadId or every other field still null is
        // built without error.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.wellarchitected.model.UpdateWorkloadRequest = UpdateWorkloadRequest(this)

        /**
         * The discovery configuration associated with this Workload.
         */
        public fun discoveryConfig(block: aws.sdk.kotlin.services.wellarchitected.model.WorkloadDiscoveryConfig.Builder.() -> kotlin.Unit) {
            // This replaces any existing discoveryConfig with a newly built one. It does not
            // merge, so fields set earlier on the old value are lost unless the block sets them
            // again.
            this.discoveryConfig = aws.sdk.kotlin.services.wellarchitected.model.WorkloadDiscoveryConfig.invoke(block)
        }

        /**
         * Input configuration for the Jira Cloud integration.
         */
        public fun jiraConfiguration(block: aws.sdk.kotlin.services.wellarchitected.model.WorkloadJiraConfigurationInput.Builder.() -> kotlin.Unit) {
            // Like discoveryConfig, this replaces the whole jiraConfiguration rather than updating
            // fields of a previous value.
            this.jiraConfiguration = aws.sdk.kotlin.services.wellarchitected.model.WorkloadJiraConfigurationInput.invoke(block)
        }

        // Nothing to correct for this shape; returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

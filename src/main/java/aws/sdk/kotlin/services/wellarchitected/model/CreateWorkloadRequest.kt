package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Values are captured from the builder once, at construction. Reassigning a builder property
 * afterwards does not change an instance that has already been built.
 */
public class CreateWorkloadRequest private constructor(builder: Builder) {
    /**
     * The list of AWS account IDs associated with the workload.
     */
    public val accountIds: List<kotlin.String>? = builder.accountIds
    /**
     * The list of applications associated with the workload.
     */
    public val applications: List<kotlin.String>? = builder.applications
    /**
     * The URL of the architectural design for the workload.
     */
    public val architecturalDesign: kotlin.String? = builder.architecturalDesign
    /**
     * The list of AWS Regions associated with the workload.
     */
    public val awsRegions: List<kotlin.String>? = builder.awsRegions
    /**
     * A unique string that you specify to ensure idempotency of the request.
     */
    public val clientRequestToken: kotlin.String? = builder.clientRequestToken
    /**
     * The description for the workload.
     */
    public val description: kotlin.String? = builder.description
    /**
     * Workload discovery configuration associated with the workload.
     */
    public val discoveryConfig: aws.sdk.kotlin.services.wellarchitected.model.WorkloadDiscoveryConfig? = builder.discoveryConfig
    /**
     * The environment for the workload.
     */
    public val environment: aws.sdk.kotlin.services.wellarchitected.model.WorkloadEnvironment? = builder.environment
    /**
     * The industry for the workload.
     */
    public val industry: kotlin.String? = builder.industry
    /**
     * The industry type for the workload.
     */
    public val industryType: kotlin.String? = builder.industryType
    /**
     * The configuration of a Jira integration for a specific workload.
     */
    public val jiraConfiguration: aws.sdk.kotlin.services.wellarchitected.model.WorkloadJiraConfigurationInput? = builder.jiraConfiguration
    /**
     * The list of lenses associated with the workload.
     */
    public val lenses: List<kotlin.String>? = builder.lenses
    /**
     * The list of Non AWS Regions associated with the workload.
     */
    public val nonAwsRegions: List<kotlin.String>? = builder.nonAwsRegions
    /**
     * The notes associated with the workload.
     */
    public val notes: kotlin.String? = builder.notes
    /**
     * The priorities of the pillars for the workload.
     */
    public val pillarPriorities: List<kotlin.String>? = builder.pillarPriorities
    /**
     * The list of profile ARNs associated with the workload.
     */
    public val profileArns: List<kotlin.String>? = builder.profileArns
    /**
     * The review owner of the workload.
     */
    public val reviewOwner: kotlin.String? = builder.reviewOwner
    /**
     * The list of review template ARNs associated with the workload.
     */
    public val reviewTemplateArns: List<kotlin.String>? = builder.reviewTemplateArns
    /**
     * The list of tags associated with the workload.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    /**
     * The name of the workload.
     */
    public val workloadName: kotlin.String? = builder.workloadName

    /**
     * Prints every field, including clientRequestToken and notes, so logging a request exposes
     * them. Unset fields print as "null".
     */
    public override fun toString(): kotlin.String = buildString {
        append("CreateWorkloadRequest(")
        append("accountIds=$accountIds,")
        append("applications=$applications,")
        append("architecturalDesign=$architecturalDesign,")
        append("awsRegions=$awsRegions,")
        append("clientRequestToken=$clientRequestToken,")
        append("description=$description,")
        append("discoveryConfig=$discoveryConfig,")
        append("environment=$environment,")
        append("industry=$industry,")
        append("industryType=$industryType,")
        append("jiraConfiguration=$jiraConfiguration,")
        append("lenses=$lenses,")
        append("nonAwsRegions=$nonAwsRegions,")
        append("notes=$notes,")
        append("pillarPriorities=$pillarPriorities,")
        append("profileArns=$profileArns,")
        append("reviewOwner=$reviewOwner,")
        append("reviewTemplateArns=$reviewTemplateArns,")
        append("tags=$tags,")
        append("workloadName=$workloadName")
        append(")")
    }

    /**
     * Must hash exactly the fields that equals compares, or equal requests could land in different
     * hash buckets. A null field adds 0, and Int arithmetic wraps silently on overflow. Example:
     * with only workloadName = "a" set, every earlier step yields 0, so the result is 31 * 0 + 97
     * = 97.
     */
    public override fun hashCode(): kotlin.Int {
        var result = accountIds?.hashCode() ?: 0
        result = 31 * result + (applications?.hashCode() ?: 0)
        result = 31 * result + (architecturalDesign?.hashCode() ?: 0)
        result = 31 * result + (awsRegions?.hashCode() ?: 0)
        result = 31 * result + (clientRequestToken?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (discoveryConfig?.hashCode() ?: 0)
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (industry?.hashCode() ?: 0)
        result = 31 * result + (industryType?.hashCode() ?: 0)
        result = 31 * result + (jiraConfiguration?.hashCode() ?: 0)
        result = 31 * result + (lenses?.hashCode() ?: 0)
        result = 31 * result + (nonAwsRegions?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (pillarPriorities?.hashCode() ?: 0)
        result = 31 * result + (profileArns?.hashCode() ?: 0)
        result = 31 * result + (reviewOwner?.hashCode() ?: 0)
        result = 31 * result + (reviewTemplateArns?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (workloadName?.hashCode() ?: 0)
        return result
    }

    /**
     * List and map fields compare structurally, so two lists with the same strings in a different
     * order are unequal. A null field equals only null, so an empty list and an unset list differ.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // This cast cannot fail, because the class check above has already matched.
        other as CreateWorkloadRequest

        if (accountIds != other.accountIds) return false
        if (applications != other.applications) return false
        if (architecturalDesign != other.architecturalDesign) return false
        if (awsRegions != other.awsRegions) return false
        if (clientRequestToken != other.clientRequestToken) return false
        if (description != other.description) return false
        if (discoveryConfig != other.discoveryConfig) return false
        if (environment != other.environment) return false
        if (industry != other.industry) return false
        if (industryType != other.industryType) return false
        if (jiraConfiguration != other.jiraConfiguration) return false
        if (lenses != other.lenses) return false
        if (nonAwsRegions != other.nonAwsRegions) return false
        if (notes != other.notes) return false
        if (pillarPriorities != other.pillarPriorities) return false
        if (profileArns != other.profileArns) return false
        if (reviewOwner != other.reviewOwner) return false
        if (reviewTemplateArns != other.reviewTemplateArns) return false
        if (tags != other.tags) return false
        if (workloadName != other.workloadName) return false

        return true
    }

    /**
     * Builds a new instance from this one's values with the block applied on top, leaving this
     * instance unchanged. With the default empty block the result equals the original. A field set
     * to null in the block clears it in the copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateWorkloadRequest = Builder(this).apply(block).build()

    public companion object {
        // Enables the CreateWorkloadRequest { ... } syntax. Properties the block leaves unset stay
        // null.
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateWorkloadRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The list of AWS account IDs associated with the workload.
         */
        public var accountIds: List<kotlin.String>? = null
        /**
         * The list of applications associated with the workload.
         */
        public var applications: List<kotlin.String>? = null
        /**
         * The URL of the architectural design for the workload.
         */
        public var architecturalDesign: kotlin.String? = null
        /**
         * The list of AWS Regions associated with the workload.
         */
        public var awsRegions: List<kotlin.String>? = null
        /**
         * A unique string that you specify to ensure idempotency of the request.
         */
        public var clientRequestToken: kotlin.String? = null
        /**
         * The description for the workload.
         */
        public var description: kotlin.String? = null
        /**
         * Workload discovery configuration associated with the workload.
         */
        public var discoveryConfig: aws.sdk.kotlin.services.wellarchitected.model.WorkloadDiscoveryConfig? = null
        /**
         * The environment for the workload.
         */
        public var environment: aws.sdk.kotlin.services.wellarchitected.model.WorkloadEnvironment? = null
        /**
         * The industry for the workload.
         */
        public var industry: kotlin.String? = null
        /**
         * The industry type for the workload.
         */
        public var industryType: kotlin.String? = null
        /**
         * The configuration of a Jira integration for a specific workload.
         */
        public var jiraConfiguration: aws.sdk.kotlin.services.wellarchitected.model.WorkloadJiraConfigurationInput? = null
        /**
         * The list of lenses associated with the workload.
         */
        public var lenses: List<kotlin.String>? = null
        /**
         * The list of Non AWS Regions associated with the workload.
         */
        public var nonAwsRegions: List<kotlin.String>? = null
        /**
         * The notes associated with the workload.
         */
        public var notes: kotlin.String? = null
        /**
         * The priorities of the pillars for the workload.
         */
        public var pillarPriorities: List<kotlin.String>? = null
        /**
         * The list of profile ARNs associated with the workload.
         */
        public var profileArns: List<kotlin.String>? = null
        /**
         * The review owner of the workload.
         */
        public var reviewOwner: kotlin.String? = null
        /**
         * The list of review template ARNs associated with the workload.
         */
        public var reviewTemplateArns: List<kotlin.String>? = null
        /**
         * The list of tags associated with the workload.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null
        /**
         * The name of the workload.
         */
        public var workloadName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies every field reference from the source. A property added to the class but not
         * assigned here comes back null from copy(), so the list must stay in step with the class
         * body.
         */
        @PublishedApi
        internal constructor(x: CreateWorkloadRequest) : this() {
            this.accountIds = x.accountIds
            this.applications = x.applications
            this.architecturalDesign = x.architecturalDesign
            this.awsRegions = x.awsRegions
            this.clientRequestToken = x.clientRequestToken
            this.description = x.description
            this.discoveryConfig = x.discoveryConfig
            this.environment = x.environment
            this.industry = x.industry
            this.industryType = x.industryType
            this.jiraConfiguration = x.jiraConfiguration
            this.lenses = x.lenses
            this.nonAwsRegions = x.nonAwsRegions
            this.notes = x.notes
            this.pillarPriorities = x.pillarPriorities
            this.profileArns = x.profileArns
            this.reviewOwner = x.reviewOwner
            this.reviewTemplateArns = x.reviewTemplateArns
            this.tags = x.tags
            this.workloadName = x.workloadName
        }

        /**
         * The only path to an instance, since the class constructor is private. Nothing is
         * validated here, so every field may be null.
         */
        @PublishedApi
        internal fun build(): CreateWorkloadRequest = CreateWorkloadRequest(this)

        /**
         * Workload discovery configuration associated with the workload.
         */
        public fun discoveryConfig(block: aws.sdk.kotlin.services.wellarchitected.model.WorkloadDiscoveryConfig.Builder.() -> kotlin.Unit) {
            // Replaces any earlier discoveryConfig as a whole. Calling this twice keeps only the
            // second block's result and does not merge fields.
            this.discoveryConfig = awsSdkKotlinServicesWellarchitectedModelWorkloadDiscoveryConfigDslBuilderRef.invoke(block)
        }

        /**
         * The configuration of a Jira integration for a specific workload.
         */
        public fun jiraConfiguration(block: aws.sdk.kotlin.services.wellarchitected.model.WorkloadJiraConfigurationInput.Builder.() -> kotlin.Unit) {
            // Replaces any earlier jiraConfiguration entirely instead of merging it with the
            // previous value.
            this.jiraConfiguration = awsSdkKotlinServicesWellarchitectedModelWorkloadJiraConfigurationInputDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

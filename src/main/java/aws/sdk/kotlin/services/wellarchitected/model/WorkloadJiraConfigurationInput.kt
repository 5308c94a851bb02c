package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkloadJiraConfigurationInput private constructor(builder: Builder) {
    public val issueManagementStatus: WorkloadIssueManagementStatus? = builder.issueManagementStatus
    public val issueManagementType: IssueManagementType? = builder.issueManagementType
    public val jiraProjectKey: String? = builder.jiraProjectKey

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WorkloadJiraConfigurationInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var issueManagementStatus: WorkloadIssueManagementStatus? = null
        public var issueManagementType: IssueManagementType? = null
        public var jiraProjectKey: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkloadJiraConfigurationInput = WorkloadJiraConfigurationInput(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds the Jira settings as returned for a workload: the three fields of the Input form plus
 * statusMessage, each set once from a module-internal Builder. It defines no equals, so an Output
 * never equals an Input, nor another Output with the same fields.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkloadJiraConfigurationOutput private constructor(builder: Builder) {
    public val issueManagementStatus: WorkloadIssueManagementStatus? = builder.issueManagementStatus
    public val issueManagementType: IssueManagementType? = builder.issueManagementType
    public val jiraProjectKey: String? = builder.jiraProjectKey
    public val statusMessage: String? = builder.statusMessage

    @SdkDsl
    public class Builder {
        public var issueManagementStatus: WorkloadIssueManagementStatus? = null
        public var issueManagementType: IssueManagementType? = null
        public var jiraProjectKey: String? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkloadJiraConfigurationOutput = WorkloadJiraConfigurationOutput(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

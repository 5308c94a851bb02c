/*
 * Holds the Jira settings a caller sends for a workload as a value object. The companion invoke
 * fills a Builder, build fixes three fields, and equals, hashCode and toString all read those
 * fields in the same order. Unlike the Output form, it has no statusMessage, and its Builder has
 * no correctErrors.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkloadJiraConfigurationInput private constructor(builder: Builder) {
    public val issueManagementStatus: WorkloadIssueManagementStatus? = builder.issueManagementStatus
    public val issueManagementType: IssueManagementType? = builder.issueManagementType
    public val jiraProjectKey: String? = builder.jiraProjectKey

    public companion object {
        /**
         * Uses a fresh Builder on each call, so earlier settings never leak into the next object.
         */
        public operator fun invoke(block: Builder.() -> Unit): WorkloadJiraConfigurationInput = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("WorkloadJiraConfigurationInput(")
        append("issueManagementStatus=$issueManagementStatus,")
        append("issueManagementType=$issueManagementType,")
        append("jiraProjectKey=$jiraProjectKey")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = issueManagementStatus?.hashCode() ?: 0
        result = 31 * result + (issueManagementType?.hashCode() ?: 0)
        // With all three fields set, hashing to a, b and c, the result is (a·31 + b)·31 + c, that
        // is 961a + 31b + c, wrapping on overflow.
        result = 31 * result + (jiraProjectKey?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WorkloadJiraConfigurationInput

        // Enum-like values compare as singletons, or by value when both are SdkUnknown.
        if (issueManagementStatus != other.issueManagementStatus) return false
        if (issueManagementType != other.issueManagementType) return false
        if (jiraProjectKey != other.jiraProjectKey) return false

        return true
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
    }
}

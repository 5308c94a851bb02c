/*
 * Maps an issue-management status string to Enabled, Disabled, Inherit or SdkUnknown. value
 * returns the matched or kept string, so fromValue(x).value equals x for every x.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class WorkloadIssueManagementStatus {
    public abstract val value: String

    public data object Enabled : WorkloadIssueManagementStatus() {
        override val value: String = "ENABLED"
    }

    public data object Disabled : WorkloadIssueManagementStatus() {
        override val value: String = "DISABLED"
    }

    public data object Inherit : WorkloadIssueManagementStatus() {
        override val value: String = "INHERIT"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : WorkloadIssueManagementStatus()

    public companion object {
        /**
         * Any unmatched string is wrapped in SdkUnknown rather than raising an error.
         */
        public fun fromValue(value: String): WorkloadIssueManagementStatus = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            "INHERIT" -> Inherit
            else -> SdkUnknown(value)
        }
    }
}

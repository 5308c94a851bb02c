/*
 * Turns an improvement-status string into one of five singletons or SdkUnknown, each holding the
 * string in value. Case names are camel case while value keeps the wire spelling: InProgress has
 * value IN_PROGRESS, but its toString gives InProgress.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class WorkloadImprovementStatus {
    public abstract val value: String

    public data object NotApplicable : WorkloadImprovementStatus() {
        override val value: String = "NOT_APPLICABLE"
    }

    public data object NotStarted : WorkloadImprovementStatus() {
        override val value: String = "NOT_STARTED"
    }

    public data object InProgress : WorkloadImprovementStatus() {
        override val value: String = "IN_PROGRESS"
    }

    public data object Complete : WorkloadImprovementStatus() {
        override val value: String = "COMPLETE"
    }

    public data object RiskAcknowledged : WorkloadImprovementStatus() {
        override val value: String = "RISK_ACKNOWLEDGED"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : WorkloadImprovementStatus()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "in_progress" becomes SdkUnknown("in_progress")
         * rather than InProgress.
         */
        public fun fromValue(value: String): WorkloadImprovementStatus = when (value) {
            "NOT_APPLICABLE" -> NotApplicable
            "NOT_STARTED" -> NotStarted
            "IN_PROGRESS" -> InProgress
            "COMPLETE" -> Complete
            "RISK_ACKNOWLEDGED" -> RiskAcknowledged
            else -> SdkUnknown(value)
        }
    }
}

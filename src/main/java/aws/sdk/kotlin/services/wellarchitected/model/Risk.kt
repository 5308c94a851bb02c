/*
 * Maps risk-level strings onto five known cases and an SdkUnknown fallback that keeps any other
 * string. PillarMetric, PillarReviewSummary and QuestionMetric use it, and each known case's value
 * is its exact wire string.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class Risk {
    public abstract val value: String

    public data object Unanswered : Risk() {
        override val value: String = "UNANSWERED"
    }

    public data object High : Risk() {
        override val value: String = "HIGH"
    }

    public data object Medium : Risk() {
        override val value: String = "MEDIUM"
    }

    public data object None : Risk() {
        override val value: String = "NONE"
    }

    public data object NotApplicable : Risk() {
        override val value: String = "NOT_APPLICABLE"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : Risk()

    public companion object {
        /**
         * Exact, case-sensitive match: "MEDIUM" gives Medium, while "Medium" gives
         * SdkUnknown("Medium").
         */
        public fun fromValue(value: String): Risk = when (value) {
            "UNANSWERED" -> Unanswered
            "HIGH" -> High
            "MEDIUM" -> Medium
            "NONE" -> None
            "NOT_APPLICABLE" -> NotApplicable
            else -> SdkUnknown(value)
        }
    }
}

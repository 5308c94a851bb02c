/*
 * Typed form of a choice status string with three known singletons; unrecognized strings are
 * wrapped in SdkUnknown rather than rejected, so fromValue returns a value for any String.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class ChoiceStatus {
    public abstract val value: String

    public data object Selected : ChoiceStatus() {
        override val value: String = "SELECTED"
    }

    public data object NotApplicable : ChoiceStatus() {
        override val value: String = "NOT_APPLICABLE"
    }

    public data object Unselected : ChoiceStatus() {
        override val value: String = "UNSELECTED"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : ChoiceStatus()

    public companion object {
        /**
         * Example: "UNSELECTED" gives Unselected, while "Unselected" differs in case and gives
         * SdkUnknown("Unselected").
         */
        public fun fromValue(value: String): ChoiceStatus = when (value) {
            "SELECTED" -> Selected
            "NOT_APPLICABLE" -> NotApplicable
            "UNSELECTED" -> Unselected
            else -> SdkUnknown(value)
        }
    }
}

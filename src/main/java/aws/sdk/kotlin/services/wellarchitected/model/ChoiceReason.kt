/*
 * Maps reason strings to typed values: five known strings each map to a singleton, and any other
 * string is kept in SdkUnknown, so fromValue(s).value equals s for every input.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class ChoiceReason {
    /**
     * The exact string that fromValue matched or kept.
     */
    public abstract val value: String

    public data object OutOfScope : ChoiceReason() {
        override val value: String = "OUT_OF_SCOPE"
    }

    public data object BusinessPriorities : ChoiceReason() {
        override val value: String = "BUSINESS_PRIORITIES"
    }

    public data object ArchitectureConstraints : ChoiceReason() {
        override val value: String = "ARCHITECTURE_CONSTRAINTS"
    }

    public data object Other : ChoiceReason() {
        override val value: String = "OTHER"
    }

    public data object None : ChoiceReason() {
        override val value: String = "NONE"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : ChoiceReason()

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("NONE") returns None, but
         * fromValue("none") returns SdkUnknown("none").
         */
        public fun fromValue(value: String): ChoiceReason = when (value) {
            "OUT_OF_SCOPE" -> OutOfScope
            "BUSINESS_PRIORITIES" -> BusinessPriorities
            "ARCHITECTURE_CONSTRAINTS" -> ArchitectureConstraints
            "OTHER" -> Other
            "NONE" -> None
            else -> SdkUnknown(value)
        }
    }
}

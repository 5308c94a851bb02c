/*
 * Maps the answered-state strings onto Unanswered, Answered and an SdkUnknown fallback. It is the
 * key type of the questionCounts maps in the review template models.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class Question {
    public abstract val value: String

    public data object Unanswered : Question() {
        override val value: String = "UNANSWERED"
    }

    public data object Answered : Question() {
        override val value: String = "ANSWERED"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : Question()

    public companion object {
        /**
         * Exact, case-sensitive match; any other string is wrapped in SdkUnknown rather than
         * rejected.
         */
        public fun fromValue(value: String): Question = when (value) {
            "UNANSWERED" -> Unanswered
            "ANSWERED" -> Answered
            else -> SdkUnknown(value)
        }
    }
}

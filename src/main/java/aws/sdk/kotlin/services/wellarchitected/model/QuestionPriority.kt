package aws.sdk.kotlin.services.wellarchitected.model

public sealed class QuestionPriority {
    public abstract val value: String

    public data object Prioritized : QuestionPriority() {
        override val value: String = "PRIORITIZED"
    }

    public data object None : QuestionPriority() {
        override val value: String = "NONE"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : QuestionPriority()
}

/*
 * Typed form of a difference status string: three known singletons, with any other string kept as
 * SdkUnknown instead of causing an error.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class DifferenceStatus {
    public abstract val value: String

    public data object Updated : DifferenceStatus() {
        override val value: String = "UPDATED"
    }

    public data object New : DifferenceStatus() {
        override val value: String = "NEW"
    }

    public data object Deleted : DifferenceStatus() {
        override val value: String = "DELETED"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : DifferenceStatus()

    public companion object {
        /**
         * Example: "NEW" yields New, while "New" yields SdkUnknown("New") because matching is
         * case-sensitive.
         */
        public fun fromValue(value: String): DifferenceStatus = when (value) {
            "UPDATED" -> Updated
            "NEW" -> New
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Typed lens status with five known values, plus SdkUnknown for any other string.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class LensStatus {
    public abstract val value: String

    public data object Current : LensStatus() {
        override val value: String = "CURRENT"
    }

    public data object NotCurrent : LensStatus() {
        override val value: String = "NOT_CURRENT"
    }

    public data object Deprecated : LensStatus() {
        override val value: String = "DEPRECATED"
    }

    public data object Deleted : LensStatus() {
        override val value: String = "DELETED"
    }

    public data object Unshared : LensStatus() {
        override val value: String = "UNSHARED"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : LensStatus()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "DELETED" gives Deleted, while "Deleted" gives
         * SdkUnknown("Deleted"). Building SdkUnknown("CURRENT") by hand gives a value that is not
         * equal to Current, so use this function to get the known object.
         */
        public fun fromValue(value: String): LensStatus = when (value) {
            "CURRENT" -> Current
            "NOT_CURRENT" -> NotCurrent
            "DEPRECATED" -> Deprecated
            "DELETED" -> Deleted
            "UNSHARED" -> Unshared
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Maps share-status strings to typed cases. Each known string has one data object holding it as
 * value, and any other string is wrapped in SdkUnknown. Because value returns the string that
 * fromValue was given, code can write it back unchanged.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class ShareStatus {
    public abstract val value: String

    public data object Accepted : ShareStatus() {
        override val value: String = "ACCEPTED"
    }

    public data object Rejected : ShareStatus() {
        override val value: String = "REJECTED"
    }

    public data object Pending : ShareStatus() {
        override val value: String = "PENDING"
    }

    public data object Revoked : ShareStatus() {
        override val value: String = "REVOKED"
    }

    public data object Expired : ShareStatus() {
        override val value: String = "EXPIRED"
    }

    public data object Associating : ShareStatus() {
        override val value: String = "ASSOCIATING"
    }

    public data object Associated : ShareStatus() {
        override val value: String = "ASSOCIATED"
    }

    public data object Failed : ShareStatus() {
        override val value: String = "FAILED"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : ShareStatus()

    public companion object {
        /**
         * Matching is exact: "FAILED" yields Failed, but "Failed" yields SdkUnknown("Failed"). A
         * directly built SdkUnknown("FAILED") is a different class, so it is not equal to Failed.
         */
        public fun fromValue(value: String): ShareStatus = when (value) {
            "ACCEPTED" -> Accepted
            "REJECTED" -> Rejected
            "PENDING" -> Pending
            "REVOKED" -> Revoked
            "EXPIRED" -> Expired
            "ASSOCIATING" -> Associating
            "ASSOCIATED" -> Associated
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}

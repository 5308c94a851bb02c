/*
 * Maps the issue-management strings to typed values, and SdkUnknown keeps any other string.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class IssueManagementType {
    public abstract val value: String

    public data object Auto : IssueManagementType() {
        override val value: String = "AUTO"
    }

    public data object Manual : IssueManagementType() {
        override val value: String = "MANUAL"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : IssueManagementType()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "AUTO" gives Auto, but "auto" gives
         * SdkUnknown("auto"), whose value comes back unchanged.
         */
        public fun fromValue(value: String): IssueManagementType = when (value) {
            "AUTO" -> Auto
            "MANUAL" -> Manual
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Turns an enabled/disabled string into Enabled, Disabled, or SdkUnknown holding the raw string.
 * Values outside the two known ones therefore survive a round trip through value.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class TrustedAdvisorIntegrationStatus {
    public abstract val value: String

    public data object Enabled : TrustedAdvisorIntegrationStatus() {
        override val value: String = "ENABLED"
    }

    public data object Disabled : TrustedAdvisorIntegrationStatus() {
        override val value: String = "DISABLED"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : TrustedAdvisorIntegrationStatus()

    public companion object {
        /**
         * Lowercase "enabled" is not matched and becomes SdkUnknown("enabled").
         */
        public fun fromValue(value: String): TrustedAdvisorIntegrationStatus = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}

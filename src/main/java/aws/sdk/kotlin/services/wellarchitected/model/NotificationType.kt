/*
 * Models the notification type string as a closed set of known values plus an open SdkUnknown
 * case, so an unrecognised value is kept instead of causing a failure. fromValue picks the case,
 * and value gives back the wire string.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class NotificationType {
    public abstract val value: String

    public data object LensVersionUpgraded : NotificationType() {
        override val value: String = "LENS_VERSION_UPGRADED"
    }

    public data object LensVersionDeprecated : NotificationType() {
        override val value: String = "LENS_VERSION_DEPRECATED"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : NotificationType()

    public companion object {
        /**
         * Matches the whole string exactly and case-sensitively: "LENS_VERSION_UPGRADED" gives
         * LensVersionUpgraded, while "lens_version_upgraded" gives
         * SdkUnknown("lens_version_upgraded").
         */
        public fun fromValue(value: String): NotificationType = when (value) {
            "LENS_VERSION_UPGRADED" -> LensVersionUpgraded
            "LENS_VERSION_DEPRECATED" -> LensVersionDeprecated
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Maps permission strings onto two known cases and an SdkUnknown fallback that carries any other
 * string unchanged. Each known case's value is the exact string fromValue matches, so
 * fromValue(Readonly.value) gives back Readonly.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class PermissionType {
    public abstract val value: String

    public data object Readonly : PermissionType() {
        override val value: String = "READONLY"
    }

    public data object Contributor : PermissionType() {
        override val value: String = "CONTRIBUTOR"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : PermissionType()

    public companion object {
        /**
         * SdkUnknown("READONLY") can be built directly, but fromValue never returns it, and it is
         * not equal to Readonly because the two are different classes.
         */
        public fun fromValue(value: String): PermissionType = when (value) {
            "READONLY" -> Readonly
            "CONTRIBUTOR" -> Contributor
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Models a resource-type string as a closed set of known singletons plus SdkUnknown, which keeps
 * any other string. fromValue picks the case by an exact, case-sensitive match, so
 * fromValue(s).value equals s for every input.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class ShareResourceType {
    public abstract val value: String

    public data object Workload : ShareResourceType() {
        override val value: String = "WORKLOAD"
    }

    public data object Lens : ShareResourceType() {
        override val value: String = "LENS"
    }

    public data object Profile : ShareResourceType() {
        override val value: String = "PROFILE"
    }

    public data object Template : ShareResourceType() {
        override val value: String = "TEMPLATE"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : ShareResourceType()

    public companion object {
        /**
         * Lowercase "lens" does not match and becomes SdkUnknown("lens").
         */
        public fun fromValue(value: String): ShareResourceType = when (value) {
            "WORKLOAD" -> Workload
            "LENS" -> Lens
            "PROFILE" -> Profile
            "TEMPLATE" -> Template
            else -> SdkUnknown(value)
        }
    }
}

package aws.sdk.kotlin.services.wellarchitected.model

public sealed class ProfileOwnerType {
    public abstract val value: String

    public data object Self : ProfileOwnerType() {
        override val value: String = "SELF"
    }

    public data object Shared : ProfileOwnerType() {
        override val value: String = "SHARED"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : ProfileOwnerType()
}

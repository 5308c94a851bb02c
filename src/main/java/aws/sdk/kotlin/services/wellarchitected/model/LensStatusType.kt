package aws.sdk.kotlin.services.wellarchitected.model

public sealed class LensStatusType {
    public abstract val value: String

    public data object All : LensStatusType() {
        override val value: String = "ALL"
    }

    public data object Draft : LensStatusType() {
        override val value: String = "DRAFT"
    }

    public data object Published : LensStatusType() {
        override val value: String = "PUBLISHED"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : LensStatusType()
}

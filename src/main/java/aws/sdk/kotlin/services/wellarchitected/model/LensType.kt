package aws.sdk.kotlin.services.wellarchitected.model

public sealed class LensType {
    public abstract val value: String

    public data object AwsOfficial : LensType() {
        override val value: String = "AWS_OFFICIAL"
    }

    public data object CustomShared : LensType() {
        override val value: String = "CUSTOM_SHARED"
    }

    public data object CustomSelf : LensType() {
        override val value: String = "CUSTOM_SELF"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : LensType()
}

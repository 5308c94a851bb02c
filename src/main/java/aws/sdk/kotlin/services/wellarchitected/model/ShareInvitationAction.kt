package aws.sdk.kotlin.services.wellarchitected.model

public sealed class ShareInvitationAction {
    public abstract val value: String

    public data object Accept : ShareInvitationAction() {
        override val value: String = "ACCEPT"
    }

    public data object Reject : ShareInvitationAction() {
        override val value: String = "REJECT"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : ShareInvitationAction()
}

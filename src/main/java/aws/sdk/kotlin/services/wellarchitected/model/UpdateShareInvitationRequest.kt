/*
 * Request data for updating a share invitation, holding an optional action and an optional
 * invitation ID. The nested Builder collects both values, and build hands it to the private
 * constructor. Copy seeds a builder from an existing request, so an altered copy can be made
 * without touching the original.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * @see [UpdateShareInvitationRequest]
 */
public class UpdateShareInvitationRequest private constructor(builder: Builder) {
    /**
     * A [ShareInvitationAction] enum value.
     */
    public val shareInvitationAction: ShareInvitationAction? = builder.shareInvitationAction

    /**
     * The ID of the share invitation.
     */
    public val shareInvitationId: String? = builder.shareInvitationId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateShareInvitationRequest = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("UpdateShareInvitationRequest(")
        append("shareInvitationAction=$shareInvitationAction,")
        append("shareInvitationId=$shareInvitationId")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = shareInvitationAction?.hashCode() ?: 0
        // Folds the ID into the action's hash with factor 31, and an absent field adds 0. For
        // example, a request with neither field set hashes to 0.
        result = 31 * result + (shareInvitationId?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so subclasses and null never count as equal.
        if (javaClass != other?.javaClass) return false

        other as UpdateShareInvitationRequest

        if (shareInvitationAction != other.shareInvitationAction) return false
        if (shareInvitationId != other.shareInvitationId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateShareInvitationRequest = Builder(this).apply(block).build()

    /**
     * @see [UpdateShareInvitationRequest]
     */
    @SdkDsl
    public class Builder {
        /**
         * A [ShareInvitationAction] enum value.
         */
        public var shareInvitationAction: ShareInvitationAction? = null

        /**
         * The ID of the share invitation.
         */
        public var shareInvitationId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateShareInvitationRequest) : this() {
            // Both fields are carried over, so copy keeps whatever its block does not overwrite.
            this.shareInvitationAction = x.shareInvitationAction
            this.shareInvitationId = x.shareInvitationId
        }

        @PublishedApi
        internal fun build(): UpdateShareInvitationRequest = UpdateShareInvitationRequest(this)

        // Hands back the same builder unchanged, with no default filled in and no check made
        // before building.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

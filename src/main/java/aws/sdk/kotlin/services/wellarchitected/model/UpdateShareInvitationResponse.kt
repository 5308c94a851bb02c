/*
 * Immutable result of updating a share invitation, carrying one optional share invitation.
 * Instances are built only through the nested Builder. The builder starts empty via the companion
 * invoke, or is seeded from an existing instance by copy. Build passes it to the private
 * constructor, and the nested shareInvitation function can fill the field through a DSL block.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * @see [UpdateShareInvitationResponse]
 */
public class UpdateShareInvitationResponse private constructor(builder: Builder) {
    /**
     * The share invitation.
     */
    public val shareInvitation: ShareInvitation? = builder.shareInvitation

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateShareInvitationResponse = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("UpdateShareInvitationResponse(")
        append("shareInvitation=$shareInvitation")
        append(")")
    }

    public override fun hashCode(): Int {
        // An absent invitation hashes as 0.
        var result = shareInvitation?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps subclass instances from being equal to this one.
        if (javaClass != other?.javaClass) return false

        other as UpdateShareInvitationResponse

        if (shareInvitation != other.shareInvitation) return false

        return true
    }

    /**
     * The block runs after the builder is seeded with this instance's field, so leaving it empty
     * yields an equal copy.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateShareInvitationResponse = Builder(this).apply(block).build()

    /**
     * @see [UpdateShareInvitationResponse]
     */
    @SdkDsl
    public class Builder {
        /**
         * The share invitation.
         */
        public var shareInvitation: ShareInvitation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateShareInvitationResponse) : this() {
            this.shareInvitation = x.shareInvitation
        }

        @PublishedApi
        internal fun build(): UpdateShareInvitationResponse = UpdateShareInvitationResponse(this)

        /**
         * The share invitation.
         */
        @OptIn(ExperimentalStdlibApi::class)
        public inline fun shareInvitation(block: ShareInvitation.Builder.() -> Unit) {
            // Builds the nested invitation by running the block through the companion reference,
            // overwriting any earlier value.
            this.shareInvitation = awsSdkKotlinServicesWellarchitectedModelShareInvitationDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds one share invitation as an immutable value. Callers fill a Builder inside the companion's
 * invoke block, and build copies each builder field once into a read-only property. Every field is
 * nullable and starts null, so any field left unset stays null on the result. equals, hashCode and
 * toString all read the same seven fields in the same order. A new field must therefore be added
 * to all three and to the Builder, so that equal objects keep hashing alike.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ShareInvitation private constructor(builder: Builder) {
    public val lensAlias: String? = builder.lensAlias
    public val lensArn: String? = builder.lensArn
    public val profileArn: String? = builder.profileArn
    public val shareInvitationId: String? = builder.shareInvitationId
    public val shareResourceType: ShareResourceType? = builder.shareResourceType
    public val templateArn: String? = builder.templateArn
    public val workloadId: String? = builder.workloadId

    public companion object {
        /**
         * Inline, so the builder's internal constructor and build are reached from the caller's
         * code, which the language allows only because both are marked PublishedApi. Later
         * assignments in the block overwrite earlier ones.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ShareInvitation = Builder().apply(block).build()
    }

    /**
     * Null fields print as null, and enum-like values print through their own toString, for
     * example ShareInvitation(lensAlias=null,...,shareResourceType=Lens,...).
     */
    public override fun toString(): String = buildString {
        append("ShareInvitation(")
        append("lensAlias=$lensAlias,")
        append("lensArn=$lensArn,")
        append("profileArn=$profileArn,")
        append("shareInvitationId=$shareInvitationId,")
        append("shareResourceType=$shareResourceType,")
        append("templateArn=$templateArn,")
        append("workloadId=$workloadId")
        append(")")
    }

    /**
     * Each absent field adds 0. If only lensAlias is set, to a string whose hash is h, the six
     * later steps give h·31⁶, wrapping on Int overflow.
     */
    public override fun hashCode(): Int {
        var result = lensAlias?.hashCode() ?: 0
        result = 31 * result + (lensArn?.hashCode() ?: 0)
        result = 31 * result + (profileArn?.hashCode() ?: 0)
        result = 31 * result + (shareInvitationId?.hashCode() ?: 0)
        result = 31 * result + (shareResourceType?.hashCode() ?: 0)
        result = 31 * result + (templateArn?.hashCode() ?: 0)
        result = 31 * result + (workloadId?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also returns false for null, since null?.javaClass is null and never equals this class.
        if (javaClass != other?.javaClass) return false

        other as ShareInvitation

        if (lensAlias != other.lensAlias) return false
        if (lensArn != other.lensArn) return false
        if (profileArn != other.profileArn) return false
        if (shareInvitationId != other.shareInvitationId) return false
        if (shareResourceType != other.shareResourceType) return false
        if (templateArn != other.templateArn) return false
        if (workloadId != other.workloadId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var lensAlias: String? = null
        public var lensArn: String? = null
        public var profileArn: String? = null
        public var shareInvitationId: String? = null
        public var shareResourceType: ShareResourceType? = null
        public var templateArn: String? = null
        public var workloadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ShareInvitation = ShareInvitation(this)

        /**
         * Returns this builder untouched, so a build afterwards sees exactly the values that were
         * set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

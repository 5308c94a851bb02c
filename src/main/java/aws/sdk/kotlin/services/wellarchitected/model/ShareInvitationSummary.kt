/*
 * Carries a summary of one share invitation as read-only nullable fields, each copied once from a
 * Builder when build runs. Unlike ShareInvitation it has no companion invoke, and the Builder's
 * constructor and build are internal, so only code in the same module can create one. It does not
 * override equals or hashCode, so two summaries with the same field values are still unequal.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ShareInvitationSummary private constructor(builder: Builder) {
    public val lensArn: String? = builder.lensArn
    public val lensName: String? = builder.lensName
    public val permissionType: PermissionType? = builder.permissionType
    public val profileArn: String? = builder.profileArn
    public val profileName: String? = builder.profileName
    public val shareInvitationId: String? = builder.shareInvitationId
    public val shareResourceType: ShareResourceType? = builder.shareResourceType
    public val sharedBy: String? = builder.sharedBy
    public val sharedWith: String? = builder.sharedWith
    public val templateArn: String? = builder.templateArn
    public val templateName: String? = builder.templateName
    public val workloadId: String? = builder.workloadId
    public val workloadName: String? = builder.workloadName

    /**
     * Every field starts null, and build does not check that any of them is set.
     */
    @SdkDsl
    public class Builder {
        public var lensArn: String? = null
        public var lensName: String? = null
        public var permissionType: PermissionType? = null
        public var profileArn: String? = null
        public var profileName: String? = null
        public var shareInvitationId: String? = null
        public var shareResourceType: ShareResourceType? = null
        public var sharedBy: String? = null
        public var sharedWith: String? = null
        public var templateArn: String? = null
        public var templateName: String? = null
        public var workloadId: String? = null
        public var workloadName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ShareInvitationSummary = ShareInvitationSummary(this)

        /**
         * Returns the same builder with no field changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

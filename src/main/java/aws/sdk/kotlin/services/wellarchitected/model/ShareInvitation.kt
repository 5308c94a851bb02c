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
        public inline operator fun invoke(block: Builder.() -> Unit): ShareInvitation = Builder().apply(block).build()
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

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Input for listing share invitations. It filters by a ShareResourceType and up to four name
 * prefixes (workload, lens, profile and template) and carries a page size and token.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListShareInvitationsRequest private constructor(builder: Builder) {
    public val lensNamePrefix: String? = builder.lensNamePrefix
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val profileNamePrefix: String? = builder.profileNamePrefix
    /**
     * Nothing ties this field to the prefix fields; any mix of them can be set together, and build
     * accepts it.
     */
    public val shareResourceType: ShareResourceType? = builder.shareResourceType
    public val templateNamePrefix: String? = builder.templateNamePrefix
    public val workloadNamePrefix: String? = builder.workloadNamePrefix

    public companion object {
        /**
         * Builds in one call from a block; any field not assigned in the block stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListShareInvitationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lensNamePrefix: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var profileNamePrefix: String? = null
        public var shareResourceType: ShareResourceType? = null
        public var templateNamePrefix: String? = null
        public var workloadNamePrefix: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListShareInvitationsRequest = ListShareInvitationsRequest(this)
    }
}

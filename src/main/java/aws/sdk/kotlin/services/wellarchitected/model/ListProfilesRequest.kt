/*
 * Input for listing profiles by name prefix and owner type, with a page size and token, all
 * optional.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListProfilesRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val profileNamePrefix: String? = builder.profileNamePrefix
    public val profileOwnerType: ProfileOwnerType? = builder.profileOwnerType

    public companion object {
        /**
         * Runs the block on a new Builder and builds immediately. For example, ListProfilesRequest
         * { maxResults = 5 } leaves the other three fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListProfilesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var profileNamePrefix: String? = null
        public var profileOwnerType: ProfileOwnerType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListProfilesRequest = ListProfilesRequest(this)
    }
}

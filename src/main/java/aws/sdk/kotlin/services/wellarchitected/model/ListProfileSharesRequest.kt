/*
 * Input for listing the shares of a profile. It filters by recipient prefix and ShareStatus and
 * carries a page size and token.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListProfileSharesRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val profileArn: String? = builder.profileArn
    public val sharedWithPrefix: String? = builder.sharedWithPrefix
    public val status: ShareStatus? = builder.status

    public companion object {
        /**
         * Creates a Builder, runs the block and builds. Unset fields, profileArn included, stay
         * null, and no error is raised at this stage.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListProfileSharesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var profileArn: String? = null
        public var sharedWithPrefix: String? = null
        public var status: ShareStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListProfileSharesRequest = ListProfileSharesRequest(this)
    }
}

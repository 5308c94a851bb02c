/*
 * Holds one optional workloadArn naming the resource whose tags are wanted; the companion invoke
 * builds it from a block.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForResourceRequest private constructor(builder: Builder) {
    public val workloadArn: String? = builder.workloadArn

    public companion object {
        /**
         * Applies the block to a new Builder. If workloadArn is never set, it stays null, and no
         * error is raised.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var workloadArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)
    }
}

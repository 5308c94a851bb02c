/*
 * Collects the input for tagging a workload: the companion invoke block sets tags and workloadArn
 * on a Builder and builds it once.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagResourceRequest private constructor(builder: Builder) {
    /**
     * Holds the same map object the builder had; it is not copied.
     */
    public val tags: Map<String, String>? = builder.tags
    public val workloadArn: String? = builder.workloadArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var tags: Map<String, String>? = null
        public var workloadArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)
    }
}

/*
 * Input for deleting a workload share, holding a token, the share id and the workload id; a fresh
 * Builder per invoke call keeps requests independent, and build() copies the fields as they stand,
 * nulls included.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteWorkloadShareRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val shareId: String? = builder.shareId
    public val workloadId: String? = builder.workloadId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteWorkloadShareRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var shareId: String? = null
        public var workloadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteWorkloadShareRequest = DeleteWorkloadShareRequest(this)
    }
}

/*
 * Input for deleting a workload, holding a token and the workload id; the companion invoke runs
 * the caller's block on a new Builder, and build() copies both values without validation.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteWorkloadRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val workloadId: String? = builder.workloadId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteWorkloadRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var workloadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteWorkloadRequest = DeleteWorkloadRequest(this)
    }
}

/*
 * Holds the input for changing a workload share: set permissionType, shareId and workloadId in the
 * companion invoke block. Fields left unset stay null, because build performs no checks.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateWorkloadShareRequest private constructor(builder: Builder) {
    public val permissionType: PermissionType? = builder.permissionType
    public val shareId: String? = builder.shareId
    public val workloadId: String? = builder.workloadId

    public companion object {
        /**
         * Runs the block on a fresh Builder, so no state carries over between calls.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateWorkloadShareRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var permissionType: PermissionType? = null
        public var shareId: String? = null
        public var workloadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateWorkloadShareRequest = UpdateWorkloadShareRequest(this)
    }
}

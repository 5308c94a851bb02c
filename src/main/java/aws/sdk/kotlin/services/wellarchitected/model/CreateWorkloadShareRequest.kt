/*
 * Input for sharing a workload, holding a token, a typed permission, a share target and the
 * workload id, all nullable and copied once from Builder at construction.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateWorkloadShareRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    /**
     * Typed as PermissionType, not a raw string.
     */
    public val permissionType: PermissionType? = builder.permissionType
    public val sharedWith: String? = builder.sharedWith
    public val workloadId: String? = builder.workloadId

    public companion object {
        /**
         * A new Builder per call; fields the block does not set stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateWorkloadShareRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var permissionType: PermissionType? = null
        public var sharedWith: String? = null
        public var workloadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateWorkloadShareRequest = CreateWorkloadShareRequest(this)
    }
}

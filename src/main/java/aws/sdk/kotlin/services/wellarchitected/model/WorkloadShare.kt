/*
 * Describes one workload share: permission type, share id, sharedBy, sharedWith, ShareStatus,
 * workload id and workload name. All are nullable and copied once from a module-internal Builder.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkloadShare private constructor(builder: Builder) {
    public val permissionType: PermissionType? = builder.permissionType
    public val shareId: String? = builder.shareId
    public val sharedBy: String? = builder.sharedBy
    public val sharedWith: String? = builder.sharedWith
    /**
     * May be ShareStatus.SdkUnknown, so an exhaustive when over it must cover that case.
     */
    public val status: ShareStatus? = builder.status
    public val workloadId: String? = builder.workloadId
    public val workloadName: String? = builder.workloadName

    @SdkDsl
    public class Builder {
        public var permissionType: PermissionType? = null
        public var shareId: String? = null
        public var sharedBy: String? = null
        public var sharedWith: String? = null
        public var status: ShareStatus? = null
        public var workloadId: String? = null
        public var workloadName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkloadShare = WorkloadShare(this)

        /**
         * Returns the builder with every field as it was set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

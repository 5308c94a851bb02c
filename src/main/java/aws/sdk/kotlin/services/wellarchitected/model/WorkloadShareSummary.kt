/*
 * Summarizes one workload share with permission type, share id, sharedWith, status and a status
 * message. Compared with WorkloadShare, it drops sharedBy and the workload fields and adds
 * statusMessage.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkloadShareSummary private constructor(builder: Builder) {
    public val permissionType: PermissionType? = builder.permissionType
    public val shareId: String? = builder.shareId
    public val sharedWith: String? = builder.sharedWith
    public val status: ShareStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage

    /**
     * All five fields start null, and build neither checks nor copies them.
     */
    @SdkDsl
    public class Builder {
        public var permissionType: PermissionType? = null
        public var shareId: String? = null
        public var sharedWith: String? = null
        public var status: ShareStatus? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkloadShareSummary = WorkloadShareSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds the input for upgrading a lens review of a workload. The four nullable fields are set
 * inside the companion invoke block and fixed by build.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpgradeLensReviewRequest private constructor(builder: Builder) {
    /**
     * Passed through as given; nothing here fills in a value when it is null.
     */
    public val clientRequestToken: String? = builder.clientRequestToken
    public val lensAlias: String? = builder.lensAlias
    public val milestoneName: String? = builder.milestoneName
    public val workloadId: String? = builder.workloadId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpgradeLensReviewRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var lensAlias: String? = null
        public var milestoneName: String? = null
        public var workloadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpgradeLensReviewRequest = UpgradeLensReviewRequest(this)
    }
}

/*
 * Input for removing lenses from a workload: a list of lens aliases and a workload id, both
 * nullable and taken from Builder as they are.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateLensesRequest private constructor(builder: Builder) {
    /**
     * A null list and an empty list are distinct values here; build() turns neither into the
     * other.
     */
    public val lensAliases: List<String>? = builder.lensAliases
    public val workloadId: String? = builder.workloadId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisassociateLensesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lensAliases: List<String>? = null
        public var workloadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisassociateLensesRequest = DisassociateLensesRequest(this)
    }
}

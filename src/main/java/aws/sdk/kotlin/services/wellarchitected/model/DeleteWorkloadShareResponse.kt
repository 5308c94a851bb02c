/*
 * Output of deleting a workload share, carrying no fields; its Builder holds nothing, so build()
 * yields an empty object and correctErrors() returns the builder unchanged.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteWorkloadShareResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteWorkloadShareResponse = DeleteWorkloadShareResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

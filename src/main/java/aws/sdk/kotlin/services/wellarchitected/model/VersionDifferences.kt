/*
 * Wraps a nullable list of PillarDifference values, set once from a module-internal Builder.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VersionDifferences private constructor(builder: Builder) {
    /**
     * Null when no list was set, which is distinct from an empty list.
     */
    public val pillarDifferences: List<PillarDifference>? = builder.pillarDifferences

    @SdkDsl
    public class Builder {
        public var pillarDifferences: List<PillarDifference>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VersionDifferences = VersionDifferences(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

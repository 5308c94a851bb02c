/*
 * Pairs a workload's ID and name with a lens's alias, its ARN and two version strings, one current
 * and one latest.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LensUpgradeSummary private constructor(builder: Builder) {
    /**
     * The versions are plain strings; nothing here compares them or checks that latest differs
     * from current.
     */
    public val currentLensVersion: String? = builder.currentLensVersion
    public val latestLensVersion: String? = builder.latestLensVersion
    public val lensAlias: String? = builder.lensAlias
    public val lensArn: String? = builder.lensArn
    public val workloadId: String? = builder.workloadId
    public val workloadName: String? = builder.workloadName

    @SdkDsl
    public class Builder {
        public var currentLensVersion: String? = null
        public var latestLensVersion: String? = null
        public var lensAlias: String? = null
        public var lensArn: String? = null
        public var workloadId: String? = null
        public var workloadName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LensUpgradeSummary = LensUpgradeSummary(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

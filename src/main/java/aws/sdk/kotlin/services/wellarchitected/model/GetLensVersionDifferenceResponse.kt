/*
 * Output of a lens version comparison, holding the lens alias and ARN, the base, target and latest
 * version strings, and a VersionDifferences value. Each field is read once from Builder at
 * construction, so reassigning a builder property after build() has no effect, and correctErrors()
 * returns the builder unchanged, so any value the builder lacks reads as null.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLensVersionDifferenceResponse private constructor(builder: Builder) {
    public val baseLensVersion: String? = builder.baseLensVersion
    public val latestLensVersion: String? = builder.latestLensVersion
    public val lensAlias: String? = builder.lensAlias
    public val lensArn: String? = builder.lensArn
    public val targetLensVersion: String? = builder.targetLensVersion
    public val versionDifferences: VersionDifferences? = builder.versionDifferences

    @SdkDsl
    public class Builder {
        public var baseLensVersion: String? = null
        public var latestLensVersion: String? = null
        public var lensAlias: String? = null
        public var lensArn: String? = null
        public var targetLensVersion: String? = null
        public var versionDifferences: VersionDifferences? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLensVersionDifferenceResponse = GetLensVersionDifferenceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

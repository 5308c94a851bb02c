/*
 * Pairs a profile ARN with a profile version. Both are nullable strings, set once from a Builder
 * that only this module can build, and equality is by identity.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkloadProfile private constructor(builder: Builder) {
    public val profileArn: String? = builder.profileArn
    public val profileVersion: String? = builder.profileVersion

    @SdkDsl
    public class Builder {
        public var profileArn: String? = null
        public var profileVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkloadProfile = WorkloadProfile(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Output of sharing a profile, holding the profile ARN and share id; Builder fields start null and
 * build() copies them as they are, with correctErrors() leaving them unchanged.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateProfileShareResponse private constructor(builder: Builder) {
    public val profileArn: String? = builder.profileArn
    public val shareId: String? = builder.shareId

    @SdkDsl
    public class Builder {
        public var profileArn: String? = null
        public var shareId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateProfileShareResponse = CreateProfileShareResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

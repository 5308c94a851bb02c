/*
 * Input for deleting a profile share, holding a token, the profile ARN and the share id; each call
 * to the companion invoke uses a new Builder, and build() passes unset fields through as null
 * without checks.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteProfileShareRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val profileArn: String? = builder.profileArn
    public val shareId: String? = builder.shareId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteProfileShareRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var profileArn: String? = null
        public var shareId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteProfileShareRequest = DeleteProfileShareRequest(this)
    }
}

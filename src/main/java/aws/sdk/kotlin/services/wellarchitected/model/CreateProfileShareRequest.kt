/*
 * Input for sharing a profile, holding a token, a profile ARN and a share target, all nullable;
 * callers build it through the companion invoke, which applies their block to a new Builder and
 * calls build().
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateProfileShareRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val profileArn: String? = builder.profileArn
    public val sharedWith: String? = builder.sharedWith

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateProfileShareRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var profileArn: String? = null
        public var sharedWith: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies the three fields without checks.
         */
        @PublishedApi
        internal fun build(): CreateProfileShareRequest = CreateProfileShareRequest(this)
    }
}

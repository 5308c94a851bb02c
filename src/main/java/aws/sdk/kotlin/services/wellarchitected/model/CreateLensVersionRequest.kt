/*
 * Input for making a new lens version: a token, a lens alias, a version string and a major-version
 * flag, all nullable and read from Builder once when build() runs.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLensVersionRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    /**
     * Left null, the flag is simply absent, not false.
     */
    public val isMajorVersion: Boolean? = builder.isMajorVersion
    public val lensAlias: String? = builder.lensAlias
    public val lensVersion: String? = builder.lensVersion

    public companion object {
        /**
         * Builds through a fresh Builder each time; fields the block does not set remain null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateLensVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var isMajorVersion: Boolean? = null
        public var lensAlias: String? = null
        public var lensVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateLensVersionRequest = CreateLensVersionRequest(this)
    }
}

/*
 * Input for deleting a template share, holding a token, the share id and the template ARN; the
 * companion invoke applies the caller's block to a fresh Builder, and build() copies the three
 * fields as they are, null included.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTemplateShareRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val shareId: String? = builder.shareId
    public val templateArn: String? = builder.templateArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteTemplateShareRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var shareId: String? = null
        public var templateArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteTemplateShareRequest = DeleteTemplateShareRequest(this)
    }
}

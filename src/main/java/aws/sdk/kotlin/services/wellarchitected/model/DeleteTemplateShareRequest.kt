package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTemplateShareRequest private constructor(builder: Builder) {
    public val templateArn: String? = builder.templateArn
    public val shareId: String? = builder.shareId
    public val clientRequestToken: String? = builder.clientRequestToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteTemplateShareRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var templateArn: String? = null
        public var shareId: String? = null
        public var clientRequestToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteTemplateShareRequest = DeleteTemplateShareRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

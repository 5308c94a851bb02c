package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ChoiceContent private constructor(builder: Builder) {
    public val displayText: String? = builder.displayText
    public val url: String? = builder.url

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ChoiceContent = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var displayText: String? = null
        public var url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ChoiceContent = ChoiceContent(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

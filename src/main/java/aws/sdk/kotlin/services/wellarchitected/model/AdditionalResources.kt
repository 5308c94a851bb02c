package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AdditionalResources private constructor(builder: Builder) {
    public val content: List<ChoiceContent>? = builder.content

    @SdkDsl
    public class Builder {
        public var content: List<ChoiceContent>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AdditionalResources = AdditionalResources(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

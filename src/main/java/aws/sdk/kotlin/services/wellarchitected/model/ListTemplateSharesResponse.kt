/*
 * Carries one page of template share results, the template's ARN and a nextToken, all nullable. A
 * Builder collects the values, and build() passes the builder to the private constructor, which
 * reads each property once.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTemplateSharesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val templateArn: String? = builder.templateArn
    public val templateShareSummaries: List<TemplateShareSummary>? = builder.templateShareSummaries

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var templateArn: String? = null
        public var templateShareSummaries: List<TemplateShareSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTemplateSharesResponse = ListTemplateSharesResponse(this)

        /**
         * Returns the same builder unchanged; no field is filled in or checked, and build() does
         * not call it.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds CheckSummary items and a next token. Like the other responses, it has no public
 * constructor or factory.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCheckSummariesResponse private constructor(builder: Builder) {
    public val checkSummaries: List<CheckSummary>? = builder.checkSummaries
    public val nextToken: String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var checkSummaries: List<CheckSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListCheckSummariesResponse = ListCheckSummariesResponse(this)

        /**
         * Returns this builder as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

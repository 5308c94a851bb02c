/*
 * Holds a page of ProfileSummary items and a next token, both nullable.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListProfilesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val profileSummaries: List<ProfileSummary>? = builder.profileSummaries

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var profileSummaries: List<ProfileSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListProfilesResponse = ListProfilesResponse(this)

        /**
         * Returns this builder with its two fields unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Lists a profile's identity, owner, version and description, together with creation and update
 * times as Instant values. The Builder holds seven nullable slots, and build() passes the builder
 * to the private constructor, which reads each slot once. Reassigning a builder property
 * afterwards therefore leaves the built object unchanged.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ProfileSummary private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val owner: String? = builder.owner
    public val profileArn: String? = builder.profileArn
    public val profileDescription: String? = builder.profileDescription
    public val profileName: String? = builder.profileName
    /**
     * The version is kept as a String, not a number, so no numeric ordering applies to it here.
     */
    public val profileVersion: String? = builder.profileVersion
    public val updatedAt: Instant? = builder.updatedAt

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var owner: String? = null
        public var profileArn: String? = null
        public var profileDescription: String? = null
        public var profileName: String? = null
        public var profileVersion: String? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProfileSummary = ProfileSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

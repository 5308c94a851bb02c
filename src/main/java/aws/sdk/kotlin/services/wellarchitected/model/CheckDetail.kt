/*
 * Read-only record of one check, filled from Builder at construction; each property reads its
 * builder field once, so reassigning a builder property after build() does not change the built
 * CheckDetail. No equals, hashCode or toString is defined here.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CheckDetail private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val choiceId: String? = builder.choiceId
    public val description: String? = builder.description
    /**
     * A nullable Int: null means no count was set, which is not the same as a count of 0.
     */
    public val flaggedResources: Int? = builder.flaggedResources
    public val id: String? = builder.id
    public val lensArn: String? = builder.lensArn
    public val name: String? = builder.name
    public val pillarId: String? = builder.pillarId
    public val questionId: String? = builder.questionId
    /**
     * Uses the smithy runtime Instant type rather than a string.
     */
    public val updatedAt: Instant? = builder.updatedAt

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var choiceId: String? = null
        public var description: String? = null
        public var flaggedResources: Int? = null
        public var id: String? = null
        public var lensArn: String? = null
        public var name: String? = null
        public var pillarId: String? = null
        public var questionId: String? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CheckDetail = CheckDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

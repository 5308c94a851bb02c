package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ReviewTemplate private constructor(builder: Builder) {
    public val templateArn: String? = builder.templateArn
    public val templateName: String? = builder.templateName
    public val description: String? = builder.description
    public val lenses: List<String>? = builder.lenses
    public val notes: String? = builder.notes
    public val questionCounts: Map<Question, Int>? = builder.questionCounts
    public val owner: String? = builder.owner
    public val updatedAt: Instant? = builder.updatedAt
    public val tags: Map<String, String>? = builder.tags
    public val shareInvitationId: String? = builder.shareInvitationId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReviewTemplate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var templateArn: String? = null
        public var templateName: String? = null
        public var description: String? = null
        public var lenses: List<String>? = null
        public var notes: String? = null
        public var questionCounts: Map<Question, Int>? = null
        public var owner: String? = null
        public var updatedAt: Instant? = null
        public var tags: Map<String, String>? = null
        public var shareInvitationId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReviewTemplate = ReviewTemplate(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds a review template's description, lenses, notes and owner, its question counts per answer
 * state, its share invitation id, tags, ARN, name and update time. Callers build one with
 * ReviewTemplate { ... }, which runs the block on a fresh Builder and then calls build().
 * toString, hashCode and equals all walk the same ten fields in the same order, so two templates
 * with equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ReviewTemplate private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val lenses: List<String>? = builder.lenses
    public val notes: String? = builder.notes
    public val owner: String? = builder.owner
    public val questionCounts: Map<Question, Int>? = builder.questionCounts
    public val shareInvitationId: String? = builder.shareInvitationId
    public val tags: Map<String, String>? = builder.tags
    public val templateArn: String? = builder.templateArn
    public val templateName: String? = builder.templateName
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReviewTemplate = Builder().apply(block).build()
    }

    /**
     * Prints every field, with null fields shown as "null" and the list and map fields printed in
     * full.
     */
    public override fun toString(): String = buildString {
        append("ReviewTemplate(")
        append("description=$description,")
        append("lenses=$lenses,")
        append("notes=$notes,")
        append("owner=$owner,")
        append("questionCounts=$questionCounts,")
        append("shareInvitationId=$shareInvitationId,")
        append("tags=$tags,")
        append("templateArn=$templateArn,")
        append("templateName=$templateName,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    public override fun hashCode(): Int {
        // Folds the ten field hashes in declaration order as result = 31 * result + h, using 0 for
        // a null field; Int overflow wraps around. Example: if only description is set, with hash
        // h, each of the nine later steps multiplies by 31, giving h * 31^9. If all fields are
        // null, the result is 0.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (lenses?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (questionCounts?.hashCode() ?: 0)
        result = 31 * result + (shareInvitationId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (templateArn?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below, so the cast cannot fail.
        if (javaClass != other?.javaClass) return false

        other as ReviewTemplate

        // Each != is Kotlin's null-safe equality: two null fields count as equal, and the list and
        // map fields are compared with their own equals.
        if (description != other.description) return false
        if (lenses != other.lenses) return false
        if (notes != other.notes) return false
        if (owner != other.owner) return false
        if (questionCounts != other.questionCounts) return false
        if (shareInvitationId != other.shareInvitationId) return false
        if (tags != other.tags) return false
        if (templateArn != other.templateArn) return false
        if (templateName != other.templateName) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var lenses: List<String>? = null
        public var notes: String? = null
        public var owner: String? = null
        public var questionCounts: Map<Question, Int>? = null
        public var shareInvitationId: String? = null
        public var tags: Map<String, String>? = null
        public var templateArn: String? = null
        public var templateName: String? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReviewTemplate = ReviewTemplate(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

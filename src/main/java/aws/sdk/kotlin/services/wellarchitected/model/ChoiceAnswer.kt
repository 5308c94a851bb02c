/*
 * Records how one choice of a question was answered, as an immutable value built from a mutable
 * Builder through the companion `invoke` or `copy`. `build` hands the builder to the private
 * constructor, which reads its four nullable fields once. `equals` and `hashCode` compare and fold
 * the same four properties, so instances with equal fields behave as equal keys.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A choice that has been answered for a question.
 */
public class ChoiceAnswer private constructor(builder: Builder) {
    /**
     * The ID of a choice.
     */
    public val choiceId: String? = builder.choiceId
    /**
     * Notes associated with a choice.
     */
    public val notes: String? = builder.notes
    /**
     * The reason for a choice.
     */
    public val reason: ChoiceReason? = builder.reason
    /**
     * The status of a choice.
     */
    public val status: ChoiceStatus? = builder.status

    override fun toString(): String = buildString {
        append("ChoiceAnswer(")
        append("choiceId=$choiceId,")
        append("notes=$notes,")
        append("reason=$reason,")
        append("status=$status")
        append(")")
    }

    /**
     * With every property null the result is 0; if only `status` is set, the result equals
     * `status.hashCode()`.
     */
    override fun hashCode(): Int {
        var result = choiceId?.hashCode() ?: 0
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of any other class are never equal, whatever their values.
        if (other == null || this::class != other::class) return false

        other as ChoiceAnswer

        if (choiceId != other.choiceId) return false
        if (notes != other.notes) return false
        if (reason != other.reason) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Builds a new answer from this one's values plus the block's edits, leaving this instance as
     * it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ChoiceAnswer {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        /**
         * Unset properties remain null, since the builder starts with every field null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ChoiceAnswer = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var choiceId: String? = null
        public var notes: String? = null
        public var reason: ChoiceReason? = null
        public var status: ChoiceStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ChoiceAnswer) : this() {
            this.choiceId = x.choiceId
            this.notes = x.notes
            this.reason = x.reason
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ChoiceAnswer = ChoiceAnswer(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

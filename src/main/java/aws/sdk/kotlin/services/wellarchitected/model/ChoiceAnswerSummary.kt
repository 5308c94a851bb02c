/*
 * Summarises an answered choice as an immutable value holding its ID, reason and status, all
 * nullable. Instances come only from a Builder, through the companion `invoke` or through `copy`,
 * and `build` passes the builder to the private constructor. Equality, hashing and `toString` use
 * all three properties in the same order.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A choice answer summary.
 */
public class ChoiceAnswerSummary private constructor(builder: Builder) {
    /**
     * The ID of a choice.
     */
    public val choiceId: String? = builder.choiceId
    /**
     * The reason of a choice.
     */
    public val reason: ChoiceReason? = builder.reason
    /**
     * The status of a choice.
     */
    public val status: ChoiceStatus? = builder.status

    override fun toString(): String = buildString {
        append("ChoiceAnswerSummary(")
        append("choiceId=$choiceId,")
        append("reason=$reason,")
        append("status=$status")
        append(")")
    }

    /**
     * Combines the three hashes as ((h(choiceId) * 31) + h(reason)) * 31 + h(status), with null
     * counted as 0.
     */
    override fun hashCode(): Int {
        var result = choiceId?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class before any field is compared.
        if (other == null || this::class != other::class) return false

        other as ChoiceAnswerSummary

        if (choiceId != other.choiceId) return false
        if (reason != other.reason) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds a builder from this summary, applies the block, and returns a new summary; this one is
     * not modified.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ChoiceAnswerSummary {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ChoiceAnswerSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var choiceId: String? = null
        public var reason: ChoiceReason? = null
        public var status: ChoiceStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * Seeds each field from an existing summary so that `copy` only needs to change what
         * differs.
         */
        @PublishedApi
        internal constructor(x: ChoiceAnswerSummary) : this() {
            this.choiceId = x.choiceId
            this.reason = x.reason
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ChoiceAnswerSummary = ChoiceAnswerSummary(this)

        /**
         * Returns this builder without changing any field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

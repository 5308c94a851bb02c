/*
 * Holds one choice for a question as an immutable value whose six nullable properties are read
 * once, at construction, from a mutable Builder. Callers never call the constructor directly: the
 * companion `invoke` runs a block on a fresh builder and calls `build`, and `copy` does the same
 * on a builder seeded from an existing instance. Any property left unset stays null. `equals`,
 * `hashCode` and `toString` each cover all six properties, so two instances with equal fields
 * compare equal and hash alike.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A choice available to answer question.
 */
public class Choice private constructor(builder: Builder) {
    /**
     * The additional resources for a choice.
     */
    public val additionalResources: List<AdditionalResources>? = builder.additionalResources
    /**
     * The ID of a choice.
     */
    public val choiceId: String? = builder.choiceId
    /**
     * The description of a choice.
     */
    public val description: String? = builder.description
    public val helpfulResource: ChoiceContent? = builder.helpfulResource
    public val improvementPlan: ChoiceContent? = builder.improvementPlan
    /**
     * The title of a choice.
     */
    public val title: String? = builder.title

    /**
     * Null properties print as "null", so the output cannot tell an unset field from one set to
     * the text null.
     */
    override fun toString(): String = buildString {
        append("Choice(")
        append("additionalResources=$additionalResources,")
        append("choiceId=$choiceId,")
        append("description=$description,")
        append("helpfulResource=$helpfulResource,")
        append("improvementPlan=$improvementPlan,")
        append("title=$title")
        append(")")
    }

    /**
     * Folds each property's hash with a multiplier of 31 and uses 0 for null; with only `title`
     * set, the result is just `title.hashCode()`, because 31 times 0 stays 0 for every earlier
     * field.
     */
    override fun hashCode(): Int {
        var result = additionalResources?.hashCode() ?: 0
        result = 31 * result + (choiceId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (helpfulResource?.hashCode() ?: 0)
        result = 31 * result + (improvementPlan?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so an object of any other type is never equal, even
        // with matching values.
        if (other == null || this::class != other::class) return false

        other as Choice

        if (additionalResources != other.additionalResources) return false
        if (choiceId != other.choiceId) return false
        if (description != other.description) return false
        if (helpfulResource != other.helpfulResource) return false
        if (improvementPlan != other.improvementPlan) return false
        if (title != other.title) return false

        return true
    }

    /**
     * The receiver is not changed; the block edits a builder seeded with its values, and `build`
     * returns a new instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Choice {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        /**
         * Any property the block leaves unset is null in the built instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): Choice = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalResources: List<AdditionalResources>? = null
        public var choiceId: String? = null
        public var description: String? = null
        public var helpfulResource: ChoiceContent? = null
        public var improvementPlan: ChoiceContent? = null
        public var title: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Takes the same list reference for `additionalResources` rather than copying its
         * elements.
         */
        @PublishedApi
        internal constructor(x: Choice) : this() {
            this.additionalResources = x.additionalResources
            this.choiceId = x.choiceId
            this.description = x.description
            this.helpfulResource = x.helpfulResource
            this.improvementPlan = x.improvementPlan
            this.title = x.title
        }

        @PublishedApi
        internal fun build(): Choice = Choice(this)
        /**
         * Passes the block to `ChoiceContent.invoke` and stores the result, replacing any value
         * set earlier.
         */
        public fun helpfulResource(block: ChoiceContent.Builder.() -> Unit) {
            this.helpfulResource = ChoiceContent.invoke(block)
        }
        public fun improvementPlan(block: ChoiceContent.Builder.() -> Unit) {
            this.improvementPlan = ChoiceContent.invoke(block)
        }

        /**
         * Returns this same builder with no field changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

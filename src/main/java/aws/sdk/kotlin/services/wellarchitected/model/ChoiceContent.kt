/*
 * Pairs an optional display text with an optional url; the companion invoke builds one, and equals
 * and hashCode both use just these two fields, so equal objects hash alike.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ChoiceContent private constructor(builder: Builder) {
    public val displayText: String? = builder.displayText
    public val url: String? = builder.url

    public companion object {
        /**
         * Each call makes a fresh Builder, runs the block on it, then builds; for example
         * ChoiceContent { url = "u" } yields displayText null and url "u".
         */
        public operator fun invoke(block: Builder.() -> Unit): ChoiceContent = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("ChoiceContent(")
        append("displayText=$displayText,")
        append("url=$url")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = displayText?.hashCode() ?: 0
        // Example: a displayText hash of 2 and a url hash of 5 give 31 * 2 + 5 = 67; a null field
        // adds 0, and large results wrap around Int.
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChoiceContent

        if (displayText != other.displayText) return false
        if (url != other.url) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var displayText: String? = null
        public var url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ChoiceContent = ChoiceContent(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

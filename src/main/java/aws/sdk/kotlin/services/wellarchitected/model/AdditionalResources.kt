/*
 * Wraps an optional list of ChoiceContent and gives it value semantics: toString, hashCode and
 * equals all look at content alone, so two instances with equal lists behave the same in sets or
 * as map keys.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AdditionalResources private constructor(builder: Builder) {
    public val content: List<ChoiceContent>? = builder.content

    public override fun toString(): String = buildString {
        append("AdditionalResources(")
        append("content=$content")
        append(")")
    }

    /**
     * A null list hashes to 0; otherwise the result is the list's own hash, which is built from
     * each ChoiceContent's hashCode.
     */
    public override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AdditionalResources

        // List equality compares element by element, and ChoiceContent defines value equality, so
        // separately built but equal lists match here.
        if (content != other.content) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var content: List<ChoiceContent>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AdditionalResources = AdditionalResources(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Provides a fieldless response type: a builder lambda passed to the companion produces each
 * instance, and equals, hashCode and toString ignore everything but the class.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTemplateShareResponse private constructor(builder: Builder) {

    init {
    }

    public companion object {
        /**
         * Marked inline, so the block is inlined at the call site; a call like
         * DeleteTemplateShareResponse { } builds a new instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteTemplateShareResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DeleteTemplateShareResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteTemplateShareResponse

        // Past the class check, nothing is left to compare, so the instances count as equal.
        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteTemplateShareResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteTemplateShareResponse = DeleteTemplateShareResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

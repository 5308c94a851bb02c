/*
 * Models a response with no fields: callers build it through a lambda on the companion's builder,
 * and equality, hashing and toString treat every instance as one and the same value.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateLensesResponse private constructor(builder: Builder) {

    init {
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AssociateLensesResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("AssociateLensesResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashing by class alone keeps hashCode consistent with equals, which accepts any instance
        // of this class.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssociateLensesResponse

        // No fields exist to compare, so reaching here means equal.
        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssociateLensesResponse) : this() {
        }

        @PublishedApi
        internal fun build(): AssociateLensesResponse = AssociateLensesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

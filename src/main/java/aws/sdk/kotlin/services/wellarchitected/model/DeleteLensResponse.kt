/*
 * Represents an outcome with no payload, built through the companion's DSL block and compared by
 * class alone, so any two instances are equal and print identically.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteLensResponse private constructor(builder: Builder) {

    init {
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteLensResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        // With no fields, the text is just the class name and empty parentheses:
        // DeleteLensResponse().
        append("DeleteLensResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteLensResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Copying an existing response transfers nothing, since neither side holds any state.
         */
        @PublishedApi
        internal constructor(x: DeleteLensResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteLensResponse = DeleteLensResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

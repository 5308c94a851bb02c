/*
 * Stands for a fieldless response: the builder carries no state, build wraps it into a new
 * instance, and equals, hashCode and toString depend only on the class.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteLensShareResponse private constructor(builder: Builder) {

    init {
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteLensShareResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DeleteLensShareResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // The identity check is a shortcut; the class comparison below gives the same answer for
        // the same object.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteLensShareResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteLensShareResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteLensShareResponse = DeleteLensShareResponse(this)

        /**
         * Returns the same builder unchanged, as there are no fields to fix before building.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

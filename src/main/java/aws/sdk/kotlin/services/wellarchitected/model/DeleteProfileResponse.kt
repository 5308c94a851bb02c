/*
 * Wraps a response without fields; instances come from a builder lambda via the companion, and any
 * two of them are equal, hash alike and render the same string.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteProfileResponse private constructor(builder: Builder) {

    init {
    }

    public companion object {
        /**
         * Builder() can be called here because its constructor is internal but marked
         * PublishedApi, which lets this public inline function use it.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteProfileResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DeleteProfileResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteProfileResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteProfileResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteProfileResponse = DeleteProfileResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Describes a response that holds nothing: building it passes an empty Builder to the private
 * constructor, and equality and hashing rest on the runtime class only.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteProfileShareResponse private constructor(builder: Builder) {

    init {
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteProfileShareResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DeleteProfileShareResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // Every instance returns the class's hash, matching equals, so instances used as map keys
        // collapse into one entry.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteProfileShareResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteProfileShareResponse) : this() {
        }

        /**
         * The only call to the private constructor in this class, reached from the companion's
         * invoke.
         */
        @PublishedApi
        internal fun build(): DeleteProfileShareResponse = DeleteProfileShareResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

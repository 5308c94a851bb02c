/*
 * Holds a response that carries no data; the builder has no setters, so build only wraps it in a
 * new instance, and all instances compare equal.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateProfilesResponse private constructor(builder: Builder) {

    init {
    }

    public companion object {
        /**
         * The block runs against a fresh Builder before build, so a call such as
         * AssociateProfilesResponse { } yields a new, fieldless instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): AssociateProfilesResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("AssociateProfilesResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other class fails here; only an exact class match goes on to count as equal.
        if (other == null || this::class != other::class) return false

        other as AssociateProfilesResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssociateProfilesResponse) : this() {
        }

        @PublishedApi
        internal fun build(): AssociateProfilesResponse = AssociateProfilesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

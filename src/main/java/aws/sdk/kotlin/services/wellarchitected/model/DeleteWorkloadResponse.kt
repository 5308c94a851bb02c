/*
 * Holds the result of a call that returns no data; instances are assembled by the companion's
 * builder lambda and differ from one another only by identity.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteWorkloadResponse private constructor(builder: Builder) {

    init {
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteWorkloadResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DeleteWorkloadResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // The same value for all instances keeps it in line with equals, which treats them all as
        // equal.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteWorkloadResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteWorkloadResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteWorkloadResponse = DeleteWorkloadResponse(this)

        /**
         * Has nothing to repair and hands back this builder as is.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

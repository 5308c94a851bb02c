/*
 * Models a response with no fields, created through the companion's DSL function; since nothing is
 * stored, toString prints only the class name and all instances are equal.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteReviewTemplateResponse private constructor(builder: Builder) {

    init {
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteReviewTemplateResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DeleteReviewTemplateResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or another type, even another empty response such as DeleteLensResponse, returns
        // false here.
        if (other == null || this::class != other::class) return false

        other as DeleteReviewTemplateResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Takes an existing instance but copies nothing, so the result is the same as a fresh
         * builder.
         */
        @PublishedApi
        internal constructor(x: DeleteReviewTemplateResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteReviewTemplateResponse = DeleteReviewTemplateResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

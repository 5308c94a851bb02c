/*
 * Immutable result of updating a review template, holding one optional review template. Instances
 * come only from the nested Builder. The companion invoke starts from an empty builder, and copy
 * starts from one seeded with an existing instance. Either way, build passes the builder to the
 * private constructor, which reads its field once.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * @see [UpdateReviewTemplateResponse]
 */
public class UpdateReviewTemplateResponse private constructor(builder: Builder) {
    /**
     * A review template.
     */
    public val reviewTemplate: ReviewTemplate? = builder.reviewTemplate

    public companion object {
        /**
         * Any field the block leaves unset stays null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateReviewTemplateResponse = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("UpdateReviewTemplateResponse(")
        append("reviewTemplate=$reviewTemplate")
        append(")")
    }

    public override fun hashCode(): Int {
        // A missing template hashes as 0.
        var result = reviewTemplate?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals this one, and a null
        // argument fails here.
        if (javaClass != other?.javaClass) return false

        other as UpdateReviewTemplateResponse

        if (reviewTemplate != other.reviewTemplate) return false

        return true
    }

    /**
     * The block only overrides what it sets, and this instance is left unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateReviewTemplateResponse = Builder(this).apply(block).build()

    /**
     * @see [UpdateReviewTemplateResponse]
     */
    @SdkDsl
    public class Builder {
        /**
         * A review template.
         */
        public var reviewTemplate: ReviewTemplate? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateReviewTemplateResponse) : this() {
            this.reviewTemplate = x.reviewTemplate
        }

        @PublishedApi
        internal fun build(): UpdateReviewTemplateResponse = UpdateReviewTemplateResponse(this)

        /**
         * A review template.
         */
        @OptIn(ExperimentalStdlibApi::class)
        public inline fun reviewTemplate(block: ReviewTemplate.Builder.() -> Unit) {
            // Runs the block on a fresh template builder through the companion reference,
            // replacing any template set before.
            this.reviewTemplate = awsSdkKotlinServicesWellarchitectedModelReviewTemplateDslBuilderRef.invoke(block)
        }

        // Returns the builder as it is, with no field filled in or checked.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

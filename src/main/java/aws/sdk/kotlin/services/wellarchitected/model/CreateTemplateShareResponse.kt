package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Built only through Builder; the fields are read once at construction and cannot change
 * afterwards.
 */
public class CreateTemplateShareResponse private constructor(builder: Builder) {
    /**
     * The ID of the template share.
     */
    public val shareId: kotlin.String? = builder.shareId

    /**
     * The Amazon Resource Name (ARN) of the template.
     */
    public val templateArn: kotlin.String? = builder.templateArn

    public companion object {
        /**
         * Build a [CreateTemplateShareResponse] by configuring a fresh builder
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateTemplateShareResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateTemplateShareResponse(")
        append("shareId=$shareId,")
        append("templateArn=$templateArn")
        append(")")
    }

    /**
     * Null fields hash as 0; this uses the same two fields as equals, so equal responses hash
     * equally.
     */
    override fun hashCode(): kotlin.Int {
        var result = shareId?.hashCode() ?: 0
        result = 31 * result + (templateArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateTemplateShareResponse

        if (shareId != other.shareId) return false
        if (templateArn != other.templateArn) return false

        return true
    }

    /**
     * Copy this [CreateTemplateShareResponse] allowing modification of any properties via the builder
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateTemplateShareResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the template share.
         */
        public var shareId: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the template.
         */
        public var templateArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds a builder with this response's values, so copy() keeps every field the block does
        // not reassign.
        @PublishedApi
        internal constructor(x: CreateTemplateShareResponse) : this() {
            this.shareId = x.shareId
            this.templateArn = x.templateArn
        }

        // Published because the public inline copy() calls it and the internal constructors from
        // caller code.
        @PublishedApi
        internal fun build(): CreateTemplateShareResponse = CreateTemplateShareResponse(this)

        // Both fields are optional, so there is nothing to correct and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

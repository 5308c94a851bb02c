/*
 * Holds the immutable inputs for listing lens shares, fixed when a Builder is built. A caller's
 * DSL block runs in the companion invoke against a fresh Builder, and build() passes that Builder
 * to the private constructor, which reads each property from it once. copy starts a Builder from
 * an existing request, so its block changes only the fields it sets. equals, hashCode and toString
 * all cover the same five fields, so requests with equal fields act as one key in hash-based
 * collections.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLensSharesRequest private constructor(builder: Builder) {
    public val lensAlias: kotlin.String? = builder.lensAlias

    public val maxResults: kotlin.Int? = builder.maxResults

    public val nextToken: kotlin.String? = builder.nextToken

    public val sharedWithPrefix: kotlin.String? = builder.sharedWithPrefix

    public val status: aws.sdk.kotlin.services.wellarchitected.model.ShareStatus? = builder.status

    public companion object {
        /**
         * Every Builder field starts null, so any field the block leaves unset is null in the
         * returned request.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesRequest {
            val builder = aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesRequest.Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("ListLensSharesRequest(")
        append("lensAlias=$lensAlias,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sharedWithPrefix=$sharedWithPrefix,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds each field in declaration order as 31 * result + hash, counting a null field as 0 and
     * adding maxResults as its own Int value. For example, with only maxResults = 5 set, the steps
     * give 0, 5, 155, 4805, 148955. Int overflow wraps silently.
     */
    override fun hashCode(): kotlin.Int {
        var result = lensAlias?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sharedWithPrefix?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Beyond the type check, the runtime classes must match exactly, so equality holds only
        // between instances of this exact class.
        if (other !is aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesRequest || this::class != other::class) return false

        if (lensAlias != other.lensAlias) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sharedWithPrefix != other.sharedWithPrefix) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds a Builder with all five current values, applies block, then builds a new instance; the
     * default empty block yields an equal but distinct request.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lensAlias: kotlin.String? = null

        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var sharedWithPrefix: kotlin.String? = null

        public var status: aws.sdk.kotlin.services.wellarchitected.model.ShareStatus? = null

        // PublishedApi lets the inline copy call this internal constructor once it is inlined into
        // code outside the module.
        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesRequest) : this() {
            this.lensAlias = x.lensAlias
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sharedWithPrefix = x.sharedWithPrefix
            this.status = x.status
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesRequest = aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesRequest(this)

        // Returns the same builder unchanged; no field is checked, adjusted or defaulted here.
        internal fun correctErrors(): aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesRequest.Builder {
            return this
        }
    }
}

/*
 * Carries one page of lens share summaries plus the token for the next page, fixed at construction
 * from a Builder and read-only afterwards. The companion invoke and copy both go through the
 * Builder, and equals, hashCode and toString all cover the two fields.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLensSharesResponse private constructor(builder: Builder) {
    /**
     * Taken by reference from the builder, so any Builder later made from this response holds the
     * same list object.
     */
    public val lensShareSummaries: List<aws.sdk.kotlin.services.wellarchitected.model.LensShareSummary>? = builder.lensShareSummaries

    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesResponse {
            val builder = aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesResponse.Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("ListLensSharesResponse(")
        append("lensShareSummaries=$lensShareSummaries,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * A null list or token counts as 0. The list's hash follows its elements in order, which
     * matches the element-wise list comparison in equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = lensShareSummaries?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesResponse || this::class != other::class) return false

        if (lensShareSummaries != other.lensShareSummaries) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The new Builder gets this response's list reference, not a copy, so setting only nextToken
     * in block yields a response that shares the same summaries list.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lensShareSummaries: List<aws.sdk.kotlin.services.wellarchitected.model.LensShareSummary>? = null

        public var nextToken: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        // Copies both fields as they stand, including nulls, so a later build() reproduces an
        // equal response.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesResponse) : this() {
            this.lensShareSummaries = x.lensShareSummaries
            this.nextToken = x.nextToken
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesResponse = aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesResponse(this)

        // Returns the builder unchanged, with no field checked or adjusted.
        internal fun correctErrors(): aws.sdk.kotlin.services.wellarchitected.model.ListLensSharesResponse.Builder {
            return this
        }
    }
}

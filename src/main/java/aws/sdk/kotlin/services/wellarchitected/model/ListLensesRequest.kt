/*
 * Holds the optional filters and paging values for listing lenses, fixed when a Builder is built.
 * A caller's DSL block runs in the companion invoke against a fresh Builder, and build() hands
 * that Builder to the private constructor, which reads all five properties from it once. copy
 * starts a Builder from an existing request, so its block overrides only what it sets. equals,
 * hashCode and toString all cover the same five fields, in the same order.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLensesRequest private constructor(builder: Builder) {
    public val lensName: kotlin.String? = builder.lensName

    public val lensStatus: aws.sdk.kotlin.services.wellarchitected.model.LensStatusType? = builder.lensStatus

    public val lensType: aws.sdk.kotlin.services.wellarchitected.model.LensType? = builder.lensType

    public val maxResults: kotlin.Int? = builder.maxResults

    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Each Builder field starts null, so any filter the block leaves unset is null in the
         * request.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.wellarchitected.model.ListLensesRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.wellarchitected.model.ListLensesRequest {
            val builder = aws.sdk.kotlin.services.wellarchitected.model.ListLensesRequest.Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("ListLensesRequest(")
        append("lensName=$lensName,")
        append("lensStatus=$lensStatus,")
        append("lensType=$lensType,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Each step is 31 * result + hash, with null as 0 and maxResults added as its Int value. For
     * example, with only maxResults = 5 set, the steps give 0, 0, 0, 5, 155, because maxResults is
     * fourth here. Int overflow wraps silently.
     */
    override fun hashCode(): kotlin.Int {
        var result = lensName?.hashCode() ?: 0
        result = 31 * result + (lensStatus?.hashCode() ?: 0)
        result = 31 * result + (lensType?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just an instance of this type, before any
        // field is compared.
        if (other !is aws.sdk.kotlin.services.wellarchitected.model.ListLensesRequest || this::class != other::class) return false

        if (lensName != other.lensName) return false
        if (lensStatus != other.lensStatus) return false
        if (lensType != other.lensType) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builds a new request from this one's five values as altered by block; with the default empty
     * block, the result is equal to this request but is a separate object.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.wellarchitected.model.ListLensesRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.wellarchitected.model.ListLensesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lensName: kotlin.String? = null

        public var lensStatus: aws.sdk.kotlin.services.wellarchitected.model.LensStatusType? = null

        public var lensType: aws.sdk.kotlin.services.wellarchitected.model.LensType? = null

        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        // PublishedApi lets the inline copy call this internal constructor from code outside the
        // module once it is inlined there.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.wellarchitected.model.ListLensesRequest) : this() {
            this.lensName = x.lensName
            this.lensStatus = x.lensStatus
            this.lensType = x.lensType
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.wellarchitected.model.ListLensesRequest = aws.sdk.kotlin.services.wellarchitected.model.ListLensesRequest(this)

        // Returns the same builder unchanged; no field is checked, adjusted or defaulted.
        internal fun correctErrors(): aws.sdk.kotlin.services.wellarchitected.model.ListLensesRequest.Builder {
            return this
        }
    }
}

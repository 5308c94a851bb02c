/*
 * Share record with an ID, a recipient, a status and a message. It is the only class in this set
 * with value-based toString, hashCode and equals, all computed over those four fields.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LensShareSummary private constructor(builder: Builder) {
    public val shareId: String? = builder.shareId
    public val sharedWith: String? = builder.sharedWith
    public val status: ShareStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage

    /**
     * Prints null fields as the text null, for example
     * LensShareSummary(shareId=null,sharedWith=null,status=null,statusMessage=null).
     */
    public override fun toString(): String = buildString {
        append("LensShareSummary(")
        append("shareId=$shareId,")
        append("sharedWith=$sharedWith,")
        append("status=$status,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    /**
     * Folds in each field with a factor of 31, counting null as 0. All nulls give 0; with only
     * shareId set to hash h, the result is 29791*h, which wraps on Int overflow.
     */
    public override fun hashCode(): Int {
        var result = shareId?.hashCode() ?: 0
        result = 31 * result + (sharedWith?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same four fields that hashCode uses, so equal objects always hash alike. The
     * javaClass check rejects null and other types before the cast runs.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LensShareSummary

        if (shareId != other.shareId) return false
        if (sharedWith != other.sharedWith) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var shareId: String? = null
        public var sharedWith: String? = null
        public var status: ShareStatus? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LensShareSummary = LensShareSummary(this)

        /**
         * Returns the builder without touching any of its four fields.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

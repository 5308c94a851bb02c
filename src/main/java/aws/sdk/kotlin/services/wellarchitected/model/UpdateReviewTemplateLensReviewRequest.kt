/*
 * Gathers the input for updating one lens review on a review template. A caller fills lensAlias,
 * lensNotes, pillarNotes and templateArn in the companion invoke block, and build fixes them into
 * read-only fields.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateReviewTemplateLensReviewRequest private constructor(builder: Builder) {
    public val lensAlias: String? = builder.lensAlias
    public val lensNotes: String? = builder.lensNotes
    /**
     * The builder's map object is kept as is, so later changes to a mutable map that was passed in
     * show through here.
     */
    public val pillarNotes: Map<String, String>? = builder.pillarNotes
    public val templateArn: String? = builder.templateArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateReviewTemplateLensReviewRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lensAlias: String? = null
        public var lensNotes: String? = null
        public var pillarNotes: Map<String, String>? = null
        public var templateArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateReviewTemplateLensReviewRequest = UpdateReviewTemplateLensReviewRequest(this)
    }
}

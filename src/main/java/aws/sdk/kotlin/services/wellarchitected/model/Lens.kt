/*
 * Describes a lens by ARN, version, name, owner, description, share invitation ID and tags. Each
 * field is nullable and is read from the Builder once, at construction.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Lens private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val lensArn: String? = builder.lensArn
    public val lensVersion: String? = builder.lensVersion
    public val name: String? = builder.name
    public val owner: String? = builder.owner
    public val shareInvitationId: String? = builder.shareInvitationId
    /**
     * Tag keys and values are plain strings. The map reference comes straight from the builder,
     * and no key or size rule is applied here.
     */
    public val tags: Map<String, String>? = builder.tags

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var lensArn: String? = null
        public var lensVersion: String? = null
        public var name: String? = null
        public var owner: String? = null
        public var shareInvitationId: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Lens = Lens(this)

        /**
         * Returns this builder unchanged, so it has no effect on what build produces.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

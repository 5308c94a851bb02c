/*
 * Holds one choice offered by a template question, with its id, title and description. It has the
 * same three fields as ProfileChoice but is a separate type, so one cannot be passed where the
 * other is expected.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProfileTemplateChoice private constructor(builder: Builder) {
    public val choiceDescription: String? = builder.choiceDescription
    public val choiceId: String? = builder.choiceId
    public val choiceTitle: String? = builder.choiceTitle

    @SdkDsl
    public class Builder {
        public var choiceDescription: String? = null
        public var choiceId: String? = null
        public var choiceTitle: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProfileTemplateChoice = ProfileTemplateChoice(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

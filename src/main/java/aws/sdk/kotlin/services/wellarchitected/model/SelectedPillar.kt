/*
 * Names a pillar and the question ids chosen within it, both nullable. The Builder collects them,
 * and build() passes the builder to the private constructor, which keeps the list reference it was
 * given.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SelectedPillar private constructor(builder: Builder) {
    public val pillarId: String? = builder.pillarId
    public val selectedQuestionIds: List<String>? = builder.selectedQuestionIds

    @SdkDsl
    public class Builder {
        public var pillarId: String? = null
        public var selectedQuestionIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SelectedPillar = SelectedPillar(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds a choice id, display text and improvement-plan url, all nullable and copied from Builder
 * once at construction; with no equals or hashCode, instances compare by identity.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ChoiceImprovementPlan private constructor(builder: Builder) {
    public val choiceId: String? = builder.choiceId
    public val displayText: String? = builder.displayText
    public val improvementPlanUrl: String? = builder.improvementPlanUrl

    @SdkDsl
    public class Builder {
        public var choiceId: String? = null
        public var displayText: String? = null
        public var improvementPlanUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ChoiceImprovementPlan = ChoiceImprovementPlan(this)

        /**
         * Returns this builder unchanged; no field is filled or corrected.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

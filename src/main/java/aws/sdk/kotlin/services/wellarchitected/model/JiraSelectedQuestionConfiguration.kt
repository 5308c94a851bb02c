/*
 * Wraps one optional list of SelectedPillar values. Null and an empty list stay distinct, since
 * nothing here turns one into the other.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JiraSelectedQuestionConfiguration private constructor(builder: Builder) {
    public val selectedPillars: List<SelectedPillar>? = builder.selectedPillars

    @SdkDsl
    public class Builder {
        public var selectedPillars: List<SelectedPillar>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JiraSelectedQuestionConfiguration = JiraSelectedQuestionConfiguration(this)

        /**
         * Leaves selectedPillars as it is and returns the builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

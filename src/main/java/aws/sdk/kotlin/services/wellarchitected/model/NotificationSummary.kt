/*
 * Pairs a NotificationType with a LensUpgradeSummary, both nullable. A Builder gathers the two
 * values, and build() turns them into this read-only object through the private constructor.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NotificationSummary private constructor(builder: Builder) {
    public val lensUpgradeSummary: LensUpgradeSummary? = builder.lensUpgradeSummary
    public val type: NotificationType? = builder.type

    @SdkDsl
    public class Builder {
        public var lensUpgradeSummary: LensUpgradeSummary? = null
        public var type: NotificationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotificationSummary = NotificationSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

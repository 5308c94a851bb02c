/*
 * Holds a Jira issue URL and a last sync time as an Instant. Both are nullable, and nothing checks
 * that either is set.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class JiraConfiguration private constructor(builder: Builder) {
    public val jiraIssueUrl: String? = builder.jiraIssueUrl
    public val lastSyncedTime: Instant? = builder.lastSyncedTime

    @SdkDsl
    public class Builder {
        public var jiraIssueUrl: String? = null
        public var lastSyncedTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JiraConfiguration = JiraConfiguration(this)

        /**
         * Returns this builder with no field changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

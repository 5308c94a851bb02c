/*
 * Holds discovery settings as a value object: the companion invoke fills a Builder, and build
 * fixes the two fields. equals, hashCode and toString all read both fields. Two configs with the
 * same status and equal lists therefore compare equal and hash alike.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkloadDiscoveryConfig private constructor(builder: Builder) {
    public val trustedAdvisorIntegrationStatus: TrustedAdvisorIntegrationStatus? = builder.trustedAdvisorIntegrationStatus
    public val workloadResourceDefinition: List<DefinitionType>? = builder.workloadResourceDefinition

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WorkloadDiscoveryConfig = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("WorkloadDiscoveryConfig(")
        append("trustedAdvisorIntegrationStatus=$trustedAdvisorIntegrationStatus,")
        append("workloadResourceDefinition=$workloadResourceDefinition")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = trustedAdvisorIntegrationStatus?.hashCode() ?: 0
        // Lists hash element by element. With both fields null the result is 0. With only the list
        // set it is just the list's hash, since 31·0 is 0.
        result = 31 * result + (workloadResourceDefinition?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WorkloadDiscoveryConfig

        if (trustedAdvisorIntegrationStatus != other.trustedAdvisorIntegrationStatus) return false
        // List equality goes by elements and their order, so [a, b] and [b, a] differ.
        if (workloadResourceDefinition != other.workloadResourceDefinition) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var trustedAdvisorIntegrationStatus: TrustedAdvisorIntegrationStatus? = null
        public var workloadResourceDefinition: List<DefinitionType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkloadDiscoveryConfig = WorkloadDiscoveryConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

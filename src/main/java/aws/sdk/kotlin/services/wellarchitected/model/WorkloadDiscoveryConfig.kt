package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkloadDiscoveryConfig private constructor(builder: Builder) {
    public val trustedAdvisorIntegrationStatus: TrustedAdvisorIntegrationStatus? = builder.trustedAdvisorIntegrationStatus
    public val workloadResourceDefinition: List<DefinitionType>? = builder.workloadResourceDefinition

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WorkloadDiscoveryConfig = Builder().apply(block).build()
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

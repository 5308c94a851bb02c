/*
 * Exception that carries a quota code, a service code and the id and type of the resource
 * involved, alongside a message. build() passes the Builder to the private constructor, which
 * sends builder.message to the WellArchitectedException constructor and copies the four other
 * fields into read-only properties.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceQuotaExceededException private constructor(builder: Builder) : WellArchitectedException(builder.message) {
    public val quotaCode: String? = builder.quotaCode
    public val resourceId: String? = builder.resourceId
    public val resourceType: String? = builder.resourceType
    public val serviceCode: String? = builder.serviceCode

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var quotaCode: String? = null
        public var resourceId: String? = null
        public var resourceType: String? = null
        public var serviceCode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

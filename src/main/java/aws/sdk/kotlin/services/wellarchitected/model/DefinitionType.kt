/*
 * Typed form of a definition type string: two known singletons, with any other string kept as
 * SdkUnknown so its value survives a round trip.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class DefinitionType {
    public abstract val value: String

    public data object WorkloadMetadata : DefinitionType() {
        override val value: String = "WORKLOAD_METADATA"
    }

    public data object AppRegistry : DefinitionType() {
        override val value: String = "APP_REGISTRY"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : DefinitionType()

    public companion object {
        /**
         * "APP_REGISTRY" maps to AppRegistry; anything else, even "app_registry", becomes
         * SdkUnknown.
         */
        public fun fromValue(value: String): DefinitionType = when (value) {
            "WORKLOAD_METADATA" -> WorkloadMetadata
            "APP_REGISTRY" -> AppRegistry
            else -> SdkUnknown(value)
        }
    }
}

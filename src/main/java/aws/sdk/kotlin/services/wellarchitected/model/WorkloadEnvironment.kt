/*
 * Maps an environment string to Production, Preproduction, or an SdkUnknown that keeps the raw
 * text. value therefore always gives back the exact input of fromValue.
 */
package aws.sdk.kotlin.services.wellarchitected.model

public sealed class WorkloadEnvironment {
    public abstract val value: String

    public data object Production : WorkloadEnvironment() {
        override val value: String = "PRODUCTION"
    }

    public data object Preproduction : WorkloadEnvironment() {
        override val value: String = "PREPRODUCTION"
    }

    /** Any value this client does not know; it is kept as sent. */
    public data class SdkUnknown(override val value: String) : WorkloadEnvironment()

    public companion object {
        /**
         * "PRE_PRODUCTION", with an extra underscore, matches nothing and falls to SdkUnknown.
         */
        public fun fromValue(value: String): WorkloadEnvironment = when (value) {
            "PRODUCTION" -> Production
            "PREPRODUCTION" -> Preproduction
            else -> SdkUnknown(value)
        }
    }
}

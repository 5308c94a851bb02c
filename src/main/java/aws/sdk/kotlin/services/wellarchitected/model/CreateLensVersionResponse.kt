/*
 * Output of creating a lens version, carrying the lens ARN and version string; the Builder
 * constructor is internal, so outside code cannot call it directly, and correctErrors() leaves the
 * builder unchanged.
 */
package aws.sdk.kotlin.services.wellarchitected.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLensVersionResponse private constructor(builder: Builder) {
    public val lensArn: String? = builder.lensArn
    public val lensVersion: String? = builder.lensVersion

    @SdkDsl
    public class Builder {
        public var lensArn: String? = null
        public var lensVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateLensVersionResponse = CreateLensVersionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Builds the lens-version request body as a JSON object with ClientRequestToken, IsMajorVersion
 * and LensVersion keys. All three descriptors are registered in the object descriptor before
 * beginStruct. Fields are written between beginStruct and endStruct, and the bytes are read only
 * after the struct is closed.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CreateLensVersionRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateLensVersionOperationBody(context: ExecutionContext, input: CreateLensVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val ISMAJORVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsMajorVersion"))
    val LENSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(ISMAJORVERSION_DESCRIPTOR)
        field(LENSVERSION_DESCRIPTOR)
    }
    val objFieldWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    if (input.clientRequestToken != null) {
        objFieldWriter.field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken)
    } else {
        // A missing token is generated from the context's idempotency provider, so
        // ClientRequestToken is written in every body even when the caller set nothing.
        objFieldWriter.field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
    }
    // IsMajorVersion is written only when non-null. A false value is still written as false, so
    // {"IsMajorVersion":false} differs from leaving the key out.
    input.isMajorVersion?.let { objFieldWriter.field(ISMAJORVERSION_DESCRIPTOR, it) }
    // A null lensVersion is omitted rather than sent as JSON null.
    input.lensVersion?.let { objFieldWriter.field(LENSVERSION_DESCRIPTOR, it) }
    objFieldWriter.endStruct()
    return serializer.toByteArray()
}

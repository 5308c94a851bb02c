// Stand-in for the client runtime library: a small working replacement, not the real library.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The restJson1 error rule: the code comes from the X-Amzn-Errortype header, else from the body's
 * "code" or "__type"; any ":..." suffix and "...#" prefix are cut. The message is the body's
 * "message" or "Message". A body that is not a JSON object throws.
 */
public object RestJsonErrorDeserializer {
    public fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        var code: String? = null
        var type: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            val codeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
            val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
            val lowerMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
            val upperMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
            val objDescriptor = SdkObjectDescriptor.build {
                field(codeDescriptor)
                field(typeDescriptor)
                field(lowerMessageDescriptor)
                field(upperMessageDescriptor)
            }
            JsonDeserializer(payload).deserializeStruct(objDescriptor) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        codeDescriptor.index -> code = deserializeString()
                        typeDescriptor.index -> type = deserializeString()
                        lowerMessageDescriptor.index, upperMessageDescriptor.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        val rawCode = headers["X-Amzn-Errortype"] ?: code ?: type
        return AwsErrorDetails(rawCode?.substringBefore(':')?.substringAfter('#'), message)
    }
}

/*
 * Produces the JSON request body for ListCheckSummaries. Each non-null input field is written
 * under its JSON key, and a null field is omitted rather than written as JSON null. workloadId has
 * no descriptor here, because the request serializer places it in the URL path.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.ListCheckSummariesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListCheckSummariesOperationBody(context: ExecutionContext, input: ListCheckSummariesRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHOICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChoiceId"))
    val LENSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    // MaxResults is the one numeric field and is written as a JSON integer, while all the other
    // fields are strings.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PILLARID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarId"))
    val QUESTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuestionId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CHOICEID_DESCRIPTOR)
            field(LENSARN_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
            field(PILLARID_DESCRIPTOR)
            field(QUESTIONID_DESCRIPTOR)
        }

    // The keys are written in the order of these calls. For example, input with maxResults = 10
    // and nextToken = "abc" and every other field null gives {"MaxResults":10,"NextToken":"abc"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.choiceId?.let { field(CHOICEID_DESCRIPTOR, it) }
            input.lensArn?.let { field(LENSARN_DESCRIPTOR, it) }
            input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
            input.pillarId?.let { field(PILLARID_DESCRIPTOR, it) }
            input.questionId?.let { field(QUESTIONID_DESCRIPTOR, it) }
        }

    // All input fields null still yields the bytes of an empty JSON object, not an empty array.
    return serializer.toByteArray()
}

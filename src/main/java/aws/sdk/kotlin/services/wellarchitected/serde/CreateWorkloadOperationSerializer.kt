/*
 * Builds the HTTP request for the CreateWorkload operation. The serializer class sets a POST
 * method and a single "workloads" path segment, then hands the body to
 * serializeCreateWorkloadOperationBody, which writes the request as one JSON object. In that
 * function, field descriptors give each JSON member its name and kind, and the object descriptor
 * groups them. serializeStruct then writes each member that is non-null. The client request token
 * is the exception: it is written on every call, and a token from the context's idempotency token
 * provider fills in when the caller supplies none.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.CreateWorkloadRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateWorkloadOperationSerializer : HttpSerializer.NonStreaming<CreateWorkloadRequest> {
    /**
     * Produces a fresh builder on every call, so no request state is shared between
     * serializations.
     */
    override fun serialize(context: ExecutionContext, input: CreateWorkloadRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                // The literal goes through path percent-encoding before it is added as an
                // already-encoded segment, so the URL path holds this one segment.
                add(PercentEncoding.Path.encode("workloads"))
            }
        }
        // The whole JSON body is built into a byte array up front, so the request body is never
        // streamed.
        builder.body = HttpBody.fromBytes(serializeCreateWorkloadOperationBody(context, input))
        // The JSON content type is attached only to a body that is not HttpBody.Empty. Because
        // setMissing is used, a Content-Type header that is already present is left unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Serializer for operation 'CreateWorkload'.
 */
internal fun serializeCreateWorkloadOperationBody(
    context: ExecutionContext,
    input: CreateWorkloadRequest,
): ByteArray {
    // A new JsonSerializer is created per call, and its buffer becomes the returned bytes.
    val serializer = JsonSerializer()

    // Descriptors are local and rebuilt on each call. Each one pairs a serial kind with the exact,
    // case-sensitive JSON member name written for that field.
    val ACCOUNTIDS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountIds"))

    val APPLICATIONS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Applications"))
    val ARCHITECTURALDESIGN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ArchitecturalDesign"))
    val AWSREGIONS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AwsRegions"))
    val CLIENTREQUESTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))

    val DESCRIPTION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISCOVERYCONFIG_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DiscoveryConfig"))
    val ENVIRONMENT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Environment"))
    val INDUSTRY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Industry"))
    val INDUSTRYTYPE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndustryType"))
    val JIRACONFIGURATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JiraConfiguration"))

    val LENSES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Lenses"))
    val NONAWSREGIONS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NonAwsRegions"))

    val NOTES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Notes"))
    val PILLARPRIORITIES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PillarPriorities"))
    val PROFILEARNS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProfileArns"))
    val REVIEWOWNER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReviewOwner"))
    val REVIEWTEMPLATEARNS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReviewTemplateArns"))
    val TAGS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val WORKLOADNAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadName"))
    // Registers every field descriptor on the object descriptor that serializeStruct uses. The
    // JSON members appear in the order of the write calls inside the block below.
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(ACCOUNTIDS_DESCRIPTOR)
        field(APPLICATIONS_DESCRIPTOR)
        field(ARCHITECTURALDESIGN_DESCRIPTOR)
        field(AWSREGIONS_DESCRIPTOR)
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)

        field(DESCRIPTION_DESCRIPTOR)
        field(DISCOVERYCONFIG_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(INDUSTRY_DESCRIPTOR)
        field(INDUSTRYTYPE_DESCRIPTOR)
        field(JIRACONFIGURATION_DESCRIPTOR)
        field(LENSES_DESCRIPTOR)
        field(NONAWSREGIONS_DESCRIPTOR)
        field(NOTES_DESCRIPTOR)
        field(PILLARPRIORITIES_DESCRIPTOR)

        field(PROFILEARNS_DESCRIPTOR)
        field(REVIEWOWNER_DESCRIPTOR)
        field(REVIEWTEMPLATEARNS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(WORKLOADNAME_DESCRIPTOR)
    }

    // Each optional member is guarded by ?.let, so a null property is left out entirely rather
    // than written as JSON null. An empty list is still written. For example, accountIds =
    // listOf("a", "b") gives "AccountIds":["a","b"], while emptyList() gives "AccountIds":[].
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accountIds?.let {
            listField(ACCOUNTIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.applications?.let {
            listField(APPLICATIONS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.architecturalDesign?.let {
            field(ARCHITECTURALDESIGN_DESCRIPTOR, it)
        }
        input.awsRegions?.let {
            listField(AWSREGIONS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // This member is written on every call. A caller-supplied token is used as is. Otherwise
        // the provider is asked for a token each time the body is serialized.
        field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken ?: context.idempotencyTokenProvider.generateToken())

        input.description?.let {
            field(DESCRIPTION_DESCRIPTOR, it)
        }
        input.discoveryConfig?.let {
            // The nested structure is written by passing serializeWorkloadDiscoveryConfigDocument
            // as a function reference, which fills in the object's members.
            field(DISCOVERYCONFIG_DESCRIPTOR, it, ::serializeWorkloadDiscoveryConfigDocument)
        }

        // The enum is written as its wire string from value, not as the Kotlin constant name.
        input.environment?.let { field(ENVIRONMENT_DESCRIPTOR, it.value) }

        input.industry?.let {
            field(INDUSTRY_DESCRIPTOR, it)
        }
        input.industryType?.let {
            field(INDUSTRYTYPE_DESCRIPTOR, it)
        }
        // Like the discovery config, the Jira configuration is written by its own document
        // serializer as a nested JSON object.
        input.jiraConfiguration?.let {
            field(JIRACONFIGURATION_DESCRIPTOR, it, ::serializeWorkloadJiraConfigurationInputDocument)
        }
        input.lenses?.let {
            listField(LENSES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.nonAwsRegions?.let {
            listField(NONAWSREGIONS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.notes?.let {
            field(NOTES_DESCRIPTOR, it)
        }
        input.pillarPriorities?.let {
            listField(PILLARPRIORITIES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }

        input.profileArns?.let {
            listField(PROFILEARNS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.reviewOwner?.let {
            field(REVIEWOWNER_DESCRIPTOR, it)
        }
        input.reviewTemplateArns?.let {
            listField(REVIEWTEMPLATEARNS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.tags?.let {
            // Each map entry becomes a JSON object key with a string value, in the map's iteration
            // order.
            mapField(TAGS_DESCRIPTOR) {
                for ((ky0, el0) in it) {
                    entry(ky0, el0)
                }
            }
        }
        input.workloadName?.let {
            field(WORKLOADNAME_DESCRIPTOR, it)
        }
    }

    // Returns the finished JSON. When every optional property is null, the output still holds the
    // token member, for example {"ClientRequestToken":"<token>"}.
    return serializer.toByteArray()
}

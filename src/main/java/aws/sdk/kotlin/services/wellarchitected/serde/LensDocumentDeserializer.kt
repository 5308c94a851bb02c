/*
 * Reads one JSON object from a shared Deserializer into a Lens. Seven field descriptors are
 * registered on an object descriptor, and the struct loop matches each key's index to a builder
 * property before the builder is built. Six members are plain strings, and Tags is a
 * string-to-string map read entry by entry. The function consumes only the object it is positioned
 * on, so a caller reading an enclosing document can call it where a Lens value sits and then keep
 * reading past it.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.Lens
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLensDocument(deserializer: Deserializer): Lens {
    val builder = Lens.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LENSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    val LENSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensVersion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val SHAREINVITATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShareInvitationId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    // Each descriptor must be added here for its index to be matched in the loop below; a key
    // whose descriptor is not added falls to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(LENSARN_DESCRIPTOR)
        field(LENSVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(SHAREINVITATIONID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs once per key until findNextFieldIndex returns null at the end of the
        // object; a key that appears twice is read twice, and its later value stays on the
        // builder.
        loop@while(true) {
            when(findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LENSARN_DESCRIPTOR.index -> builder.lensArn = deserializeString()
                LENSVERSION_DESCRIPTOR.index -> builder.lensVersion = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                SHAREINVITATIONID_DESCRIPTOR.index -> builder.shareInvitationId = deserializeString()
                // Tags is a JSON object read into a map of strings; its keys stay plain strings.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A tag whose value is null is consumed and dropped, so its key does not
                        // appear in the map.
                        val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        // A repeated tag key keeps its later value, replacing the earlier one.
                        map0[k0] = v0
                    }
                    // A fresh map is built each time Tags is read, so {"a":"x","b":null} yields
                    // the one-entry map {a=x}.
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read and just before build, so it sees the
    // builder in its final state.
    builder.correctErrors()
    return builder.build()
}

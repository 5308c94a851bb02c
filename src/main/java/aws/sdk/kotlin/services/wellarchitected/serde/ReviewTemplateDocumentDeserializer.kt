/*
 * Reads one ReviewTemplate JSON object into a ReviewTemplate, using a descriptor per member and a
 * when on the index each key resolves to. Strings are copied as read, Lenses becomes a list of
 * strings, QuestionCounts and Tags become maps, and UpdatedAt becomes an instant. Null list
 * elements and null map values are dropped instead of stored, and keys without a descriptor are
 * skipped. The function reads from a Deserializer shared with its caller, such as the
 * UpdateReviewTemplate body reader, and consumes exactly this object before building.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.Question
import aws.sdk.kotlin.services.wellarchitected.model.ReviewTemplate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the shared deserializer to be at the start of this object; changes are made only on the
 * local builder until the final build.
 */
internal fun deserializeReviewTemplateDocument(deserializer: Deserializer): ReviewTemplate {
    val builder = ReviewTemplate.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LENSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Lenses"))
    val NOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Notes"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val QUESTIONCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("QuestionCounts"))
    val SHAREINVITATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShareInvitationId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val TEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateArn"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(LENSES_DESCRIPTOR)
        field(NOTES_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(QUESTIONCOUNTS_DESCRIPTOR)
        field(SHAREINVITATIONID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TEMPLATEARN_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Lenses keeps the array's order and drops null entries, so ["a", null, "b"]
                // becomes ["a", "b"].
                LENSES_DESCRIPTOR.index -> builder.lenses = deserializer.deserializeList(LENSES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NOTES_DESCRIPTOR.index -> builder.notes = deserializeString()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                // Entries are read until hasNextEntry reports the end of the map; a repeated key
                // overwrites the earlier count, so {"ANSWERED": 2, "ANSWERED": 5} stores 5.
                QUESTIONCOUNTS_DESCRIPTOR.index -> builder.questionCounts = deserializer.deserializeMap(QUESTIONCOUNTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<Question, Int>()
                    while (hasNextEntry()) {
                        // QuestionCounts keys become Question values through fromValue, so
                        // "ANSWERED" maps to Question.Answered and any unlisted name to
                        // Question.SdkUnknown.
                        val k0 = Question.fromValue(key())
                        // A null count is consumed and its key is left out of the map.
                        val v0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                SHAREINVITATIONID_DESCRIPTOR.index -> builder.shareInvitationId = deserializeString()
                // Tags keeps string keys as read. A null value adds no entry, and a repeated key
                // keeps its last value, so {"env": "a", "env": "b"} gives env = b.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                TEMPLATEARN_DESCRIPTOR.index -> builder.templateArn = deserializeString()
                TEMPLATENAME_DESCRIPTOR.index -> builder.templateName = deserializeString()
                // UpdatedAt is a number of epoch seconds; a fraction such as 1.5 keeps its half
                // second.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors and build run only once the object is fully consumed, so the caller's
    // deserializer is left just after this object.
    builder.correctErrors()
    return builder.build()
}

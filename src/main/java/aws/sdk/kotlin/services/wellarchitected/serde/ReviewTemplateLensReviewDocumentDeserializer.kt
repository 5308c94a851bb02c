/*
 * Reads one JSON object describing a lens review of a review template and returns it as a
 * ReviewTemplateLensReview. Field descriptors tie JSON member names to builder properties, and a
 * loop assigns each member as it is found. Each non-null element of the pillar summary list is
 * handed to deserializeReviewTemplatePillarReviewSummaryDocument. The deserializer passed in must
 * be positioned at the start of that object, and correctErrors runs on the builder before build
 * once the object is fully read.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.LensStatus
import aws.sdk.kotlin.services.wellarchitected.model.Question
import aws.sdk.kotlin.services.wellarchitected.model.ReviewTemplateLensReview
import aws.sdk.kotlin.services.wellarchitected.model.ReviewTemplatePillarReviewSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeReviewTemplateLensReviewDocument(deserializer: Deserializer): ReviewTemplateLensReview {
    val builder = ReviewTemplateLensReview.Builder()

    // These descriptors are rebuilt on every call. The cases below match them by index, and each
    // index comes from the order of the field calls in the object descriptor.
    val LENSALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensAlias"))
    val LENSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensArn"))
    val LENSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensName"))
    val LENSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LensStatus"))
    val LENSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LensVersion"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val NOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Notes"))
    val PILLARREVIEWSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PillarReviewSummaries"))
    val QUESTIONCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("QuestionCounts"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LENSALIAS_DESCRIPTOR)
        field(LENSARN_DESCRIPTOR)
        field(LENSNAME_DESCRIPTOR)
        field(LENSSTATUS_DESCRIPTOR)
        field(LENSVERSION_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(NOTES_DESCRIPTOR)
        field(PILLARREVIEWSUMMARIES_DESCRIPTOR)
        field(QUESTIONCOUNTS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    // Members may arrive in any order. A member that appears twice is assigned twice, so the later
    // value stays in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives null once the object has no more members, which ends the
            // loop. An index that matches no descriptor, such as one for an unrecognized member
            // name, falls to skipValue so the rest of the object still parses.
            when (findNextFieldIndex()) {
                LENSALIAS_DESCRIPTOR.index -> builder.lensAlias = deserializeString()
                LENSARN_DESCRIPTOR.index -> builder.lensArn = deserializeString()
                LENSNAME_DESCRIPTOR.index -> builder.lensName = deserializeString()
                // The status arrives as a plain JSON string and is turned into a LensStatus only
                // after it has been read.
                LENSSTATUS_DESCRIPTOR.index -> builder.lensStatus = deserializeString().let { LensStatus.fromValue(it) }
                LENSVERSION_DESCRIPTOR.index -> builder.lensVersion = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                NOTES_DESCRIPTOR.index -> builder.notes = deserializeString()
                PILLARREVIEWSUMMARIES_DESCRIPTOR.index -> builder.pillarReviewSummaries =
                    deserializer.deserializeList(PILLARREVIEWSUMMARIES_DESCRIPTOR) {
                        // For a list such as [summary, null, summary], the result has two entries,
                        // and the remaining elements keep their order.
                        val col0 = mutableListOf<ReviewTemplatePillarReviewSummary>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeReviewTemplatePillarReviewSummaryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                QUESTIONCOUNTS_DESCRIPTOR.index -> builder.questionCounts =
                    deserializer.deserializeMap(QUESTIONCOUNTS_DESCRIPTOR) {
                        // Keys are converted to Question, and if two keys convert to the same
                        // Question, the later count overwrites the earlier one. For example, two
                        // keys with counts 4 and null produce a map with one entry.
                        val map0 = mutableMapOf<Question, Int>()
                        while (hasNextEntry()) {
                            val k0 = Question.fromValue(key())
                            // entries with null values are consumed and dropped
                            val v0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                // UpdatedAt is read as a number of seconds since the Unix epoch, not as a date
                // string.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the whole object has been consumed, so it sees every member that was
    // set.
    builder.correctErrors()
    return builder.build()
}

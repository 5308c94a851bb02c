/*
 * Reads one JSON object holding a pillar summary from a review template lens review and returns it
 * as a ReviewTemplatePillarReviewSummary. It uses the same descriptor-and-loop pattern as the lens
 * review reader, which calls it once for each non-null list element. Its QuestionCounts map is
 * built the same way, keyed by Question with Int counts.
 */
package aws.sdk.kotlin.services.wellarchitected.serde

import aws.sdk.kotlin.services.wellarchitected.model.Question
import aws.sdk.kotlin.services.wellarchitected.model.ReviewTemplatePillarReviewSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReviewTemplatePillarReviewSummaryDocument(deserializer: Deserializer): ReviewTemplatePillarReviewSummary {
    val builder = ReviewTemplatePillarReviewSummary.Builder()

    val NOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Notes"))
    val PILLARID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarId"))
    val PILLARNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PillarName"))
    val QUESTIONCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("QuestionCounts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NOTES_DESCRIPTOR)
        field(PILLARID_DESCRIPTOR)
        field(PILLARNAME_DESCRIPTOR)
        field(QUESTIONCOUNTS_DESCRIPTOR)
    }

    // Members are consumed until findNextFieldIndex reports null. Unmatched members are skipped
    // with skipValue, and a repeated member leaves its last value in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NOTES_DESCRIPTOR.index -> builder.notes = deserializeString()
                PILLARID_DESCRIPTOR.index -> builder.pillarId = deserializeString()
                PILLARNAME_DESCRIPTOR.index -> builder.pillarName = deserializeString()
                QUESTIONCOUNTS_DESCRIPTOR.index -> builder.questionCounts =
                    deserializer.deserializeMap(QUESTIONCOUNTS_DESCRIPTOR) {
                        val map0 = mutableMapOf<Question, Int>()
                        // For example, entries with counts 2, null and 5 under three distinct keys
                        // give a map of two entries. Keys that convert to the same Question keep
                        // the last count read.
                        while (hasNextEntry()) {
                            val k0 = Question.fromValue(key())
                            // entries with null values are consumed and dropped
                            val v0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This is called after the loop, so it acts on the fully populated builder before build.
    builder.correctErrors()
    return builder.build()
}

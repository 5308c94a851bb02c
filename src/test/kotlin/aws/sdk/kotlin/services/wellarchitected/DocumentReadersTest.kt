/*
 * Checks the document readers in the serde package by feeding each one JSON text and comparing a
 * reflective rendering of the result with an expected string. The helper dump turns lists, maps
 * and model objects into one stable string, so a single assertEquals covers every member, nested
 * documents included. The helper read wraps the text in a JsonDeserializer and hands it to a
 * reader. Shared fragments for profiles, a template choice and two timestamps are reused across
 * tests, so their expected renderings stay in step with their JSON. Beyond full documents, the
 * tests pin down skipping of unknown members, dropping of null list entries and map values,
 * unknown enum values, and several documents read in turn from one deserializer.
 */
package aws.sdk.kotlin.services.wellarchitected

import aws.sdk.kotlin.services.wellarchitected.model.DifferenceStatus
import aws.sdk.kotlin.services.wellarchitected.model.LensStatus
import aws.sdk.kotlin.services.wellarchitected.model.NotificationType
import aws.sdk.kotlin.services.wellarchitected.model.Risk
import aws.sdk.kotlin.services.wellarchitected.model.ShareStatus
import aws.sdk.kotlin.services.wellarchitected.serde.*
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import java.lang.reflect.Modifier
import kotlin.test.Test
import kotlin.test.assertEquals

/** Renders a model document with all its members (sorted by name), nested documents included. */
private fun dump(v: Any?): String = when {
    // A null value renders as the word null, which is how unset members appear in every expected
    // string.
    v == null -> "null"
    // Lists render in order, and each element goes through dump again, so lists of documents show
    // all their members.
    v is List<*> -> v.joinToString(",", "[", "]") { dump(it) }
    // Map entries render in the map's own iteration order, and the expected strings list them in
    // the order the JSON gives them, for example {Medium=2,None=3}.
    v is Map<*, *> -> v.entries.joinToString(",", "{", "}") { "${dump(it.key)}=${dump(it.value)}" }
    // Only classes that extend Any directly and sit in a package ending in .model are opened up by
    // reflection, with their instance fields sorted by name and made accessible, so the member
    // order in the JSON does not matter. Enum values, whose classes extend their enum type, and
    // timestamps fall through to toString, which is why statuses print as Current or InProgress
    // and times as ISO text.
    v.javaClass.superclass == Any::class.java && v.javaClass.packageName.endsWith(".model") ->
        v.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.sortedBy { it.name }
            .joinToString(",", "${v.javaClass.simpleName}(", ")") { it.isAccessible = true; "${it.name}=${dump(it.get(v))}" }
    else -> v.toString()
}

/**
 * Encodes the JSON text as UTF-8 bytes, builds a fresh JsonDeserializer over them and lets the
 * given reader consume one document from it.
 */
private fun <T> read(json: String, reader: (Deserializer) -> T): T = reader(JsonDeserializer(json.encodeToByteArray()))

/**
 * Epoch second 1 and epoch second 2 as dump prints them; the JSON numbers 1 and 2 in UpdatedAt,
 * CreatedAt or RecordedAt read to these.
 */
private const val T1 = "1970-01-01T00:00:01Z"
private const val T2 = "1970-01-01T00:00:02Z"
/**
 * A profile list fragment spliced into several documents, with PROFILES_DUMP as its expected
 * rendering; because dump sorts by field name, the fragment can sit first in the JSON while
 * profiles appears mid-string in the output.
 */
private const val PROFILES = """"Profiles":[{"ProfileArn":"p","ProfileVersion":"1"}]"""
private const val PROFILES_DUMP = "profiles=[WorkloadProfile(profileArn=p,profileVersion=1)]"
/**
 * A choice with all three members set, used both as a standalone document and nested inside a
 * template question.
 */
private const val CHOICE = """{"ChoiceDescription":"cd","ChoiceId":"c","ChoiceTitle":"ct"}"""
private const val CHOICE_DUMP = "ProfileTemplateChoice(choiceDescription=cd,choiceId=c,choiceTitle=ct)"

class DocumentReadersTest {
    @Test
    fun lensReviewSummary() {
        // Fractional epoch seconds keep their fraction: 90.5 is 1 minute 30.5 seconds after the
        // epoch, shown as 00:01:30.500Z. Wire enum names such as CURRENT and HIGH come out as
        // their model values, in map keys as well.
        val json = """{$PROFILES,"LensAlias":"a","LensArn":"arn","LensName":"n","LensStatus":"CURRENT","LensVersion":"v",
            "PrioritizedRiskCounts":{"HIGH":1},"RiskCounts":{"MEDIUM":2,"NONE":3},"UpdatedAt":90.5}"""
        assertEquals(
            "LensReviewSummary(lensAlias=a,lensArn=arn,lensName=n,lensStatus=Current,lensVersion=v,prioritizedRiskCounts={High=1}," +
                "$PROFILES_DUMP,riskCounts={Medium=2,None=3},updatedAt=1970-01-01T00:01:30.500Z)",
            dump(read(json, ::deserializeLensReviewSummaryDocument)),
        )
    }

    @Test
    fun lensShareSummary() {
        // A flat document with one enum member, where the wire name ACCEPTED reads as Accepted.
        val json = """{"ShareId":"s","SharedWith":"123","Status":"ACCEPTED","StatusMessage":"ok"}"""
        assertEquals("LensShareSummary(shareId=s,sharedWith=123,status=Accepted,statusMessage=ok)", dump(read(json, ::deserializeLensShareSummaryDocument)))
    }

    @Test
    fun milestone() {
        // A workload with every member set, including two nested documents, string lists,
        // enum-keyed risk maps and a tags map with plain string keys; its UpdatedAt of 1 must read
        // as T1 inside the milestone.
        val workload = """{"DiscoveryConfig":{"TrustedAdvisorIntegrationStatus":"ENABLED","WorkloadResourceDefinition":["WORKLOAD_METADATA","APP_REGISTRY"]},
            "JiraConfiguration":{"IssueManagementStatus":"INHERIT","IssueManagementType":"AUTO","JiraProjectKey":"K","StatusMessage":"sm"},
            $PROFILES,"AccountIds":["1"],"Applications":["app"],"ArchitecturalDesign":"ad","AwsRegions":["r"],"Description":"d",
            "Environment":"PRODUCTION","ImprovementStatus":"IN_PROGRESS","Industry":"i","IndustryType":"it","Lenses":["l"],"NonAwsRegions":["n"],
            "Notes":"no","Owner":"o","PillarPriorities":["pp"],"PrioritizedRiskCounts":{"HIGH":1},"ReviewOwner":"ro","RiskCounts":{"NONE":2},
            "ShareId":"sh","Tags":{"k":"v"},"UpdatedAt":1,"WorkloadArn":"wa","WorkloadId":"wi","WorkloadName":"wn"}"""
        // The nested workload comes first, so the reader must finish the whole nested object
        // before it reaches the milestone's own scalar members.
        val json = """{"Workload":$workload,"MilestoneName":"m","MilestoneNumber":3,"RecordedAt":2}"""
        assertEquals(
            "Milestone(milestoneName=m,milestoneNumber=3,recordedAt=$T2,workload=Workload(accountIds=[1],applications=[app]," +
                "architecturalDesign=ad,awsRegions=[r],description=d,discoveryConfig=WorkloadDiscoveryConfig(trustedAdvisorIntegrationStatus=Enabled," +
                "workloadResourceDefinition=[WorkloadMetadata,AppRegistry]),environment=Production,improvementStatus=InProgress,industry=i," +
                "industryType=it,jiraConfiguration=WorkloadJiraConfigurationOutput(issueManagementStatus=Inherit,issueManagementType=Auto," +
                "jiraProjectKey=K,statusMessage=sm),lenses=[l],nonAwsRegions=[n],notes=no,owner=o,pillarPriorities=[pp]," +
                "prioritizedRiskCounts={High=1},$PROFILES_DUMP,reviewOwner=ro,riskCounts={None=2},shareId=sh,tags={k=v},updatedAt=$T1," +
                "workloadArn=wa,workloadId=wi,workloadName=wn))",
            dump(read(json, ::deserializeMilestoneDocument)),
        )
    }

    @Test
    fun milestoneSummary() {
        // The workload summary is nested first, with enum keys in both risk maps; for example,
        // NOT_APPLICABLE reads as NotApplicable.
        val json = """{"WorkloadSummary":{$PROFILES,"ImprovementStatus":"COMPLETE","Lenses":["l"],"Owner":"o","PrioritizedRiskCounts":{"UNANSWERED":4},
            "RiskCounts":{"NOT_APPLICABLE":5},"UpdatedAt":2,"WorkloadArn":"wa","WorkloadId":"wi","WorkloadName":"wn"},
            "MilestoneName":"m","MilestoneNumber":4,"RecordedAt":1}"""
        assertEquals(
            "MilestoneSummary(milestoneName=m,milestoneNumber=4,recordedAt=$T1,workloadSummary=WorkloadSummary(improvementStatus=Complete," +
                "lenses=[l],owner=o,prioritizedRiskCounts={Unanswered=4},$PROFILES_DUMP,riskCounts={NotApplicable=5},updatedAt=$T2," +
                "workloadArn=wa,workloadId=wi,workloadName=wn))",
            dump(read(json, ::deserializeMilestoneSummaryDocument)),
        )
    }

    @Test
    fun notificationSummary() {
        // Type follows the nested upgrade summary, and LENS_VERSION_DEPRECATED reads as
        // LensVersionDeprecated.
        val json = """{"LensUpgradeSummary":{"CurrentLensVersion":"1","LatestLensVersion":"2","LensAlias":"a","LensArn":"arn",
            "WorkloadId":"w","WorkloadName":"n"},"Type":"LENS_VERSION_DEPRECATED"}"""
        assertEquals(
            "NotificationSummary(lensUpgradeSummary=LensUpgradeSummary(currentLensVersion=1,latestLensVersion=2,lensAlias=a,lensArn=arn," +
                "workloadId=w,workloadName=n),type=LensVersionDeprecated)",
            dump(read(json, ::deserializeNotificationSummaryDocument)),
        )
    }

    @Test
    fun pillarDifference() {
        // The member name DifferenceStatus appears at both levels, so the nested NEW must land on
        // the question and the outer UPDATED on the pillar.
        val json = """{"QuestionDifferences":[{"DifferenceStatus":"NEW","QuestionId":"q","QuestionTitle":"t"}],
            "DifferenceStatus":"UPDATED","PillarId":"p","PillarName":"n"}"""
        assertEquals(
            "PillarDifference(differenceStatus=Updated,pillarId=p,pillarName=n," +
                "questionDifferences=[QuestionDifference(differenceStatus=New,questionId=q,questionTitle=t)])",
            dump(read(json, ::deserializePillarDifferenceDocument)),
        )
    }

    @Test
    fun profileSummary() {
        // CreatedAt 1.25 reads as one and a quarter seconds after the epoch, shown as
        // 00:00:01.250Z.
        val json = """{"CreatedAt":1.25,"Owner":"o","ProfileArn":"arn","ProfileDescription":"d","ProfileName":"n","ProfileVersion":"v","UpdatedAt":2}"""
        assertEquals(
            "ProfileSummary(createdAt=1970-01-01T00:00:01.250Z,owner=o,profileArn=arn,profileDescription=d,profileName=n,profileVersion=v,updatedAt=$T2)",
            dump(read(json, ::deserializeProfileSummaryDocument)),
        )
    }

    @Test
    fun profileTemplate() {
        // Two levels of nesting, a question list holding a choice list, plus integer choice
        // bounds.
        val json = """{"TemplateQuestions":[{"QuestionChoices":[$CHOICE],"MaxSelectedChoices":2,"MinSelectedChoices":1,
            "QuestionDescription":"qd","QuestionId":"q","QuestionTitle":"qt"}],"CreatedAt":1,"TemplateName":"t","UpdatedAt":2}"""
        assertEquals(
            "ProfileTemplate(createdAt=$T1,templateName=t,templateQuestions=[ProfileTemplateQuestion(maxSelectedChoices=2,minSelectedChoices=1," +
                "questionChoices=[$CHOICE_DUMP],questionDescription=qd,questionId=q,questionTitle=qt)],updatedAt=$T2)",
            dump(read(json, ::deserializeProfileTemplateDocument)),
        )
    }

    @Test
    fun profileTemplateChoice() {
        // The choice reader runs on its own here, outside any question.
        assertEquals(CHOICE_DUMP, dump(read(CHOICE, ::deserializeProfileTemplateChoiceDocument)))
    }

    @Test
    fun unknownMembersAreSkipped() {
        // The unknown members hold objects, arrays, nested arrays, booleans and nulls, and each
        // value must be skipped whole. As a result, the ShareId inside X and the Status inside Y
        // never reach the result, and only the real ShareId s and StatusMessage m are set.
        val share = """{"X":{"ShareId":"bad","a":[1,{"b":null}]},"ShareId":"s","Y":[{"Status":"FAILED"},[2]],"W":true,"StatusMessage":"m","Z":"z"}"""
        assertEquals("LensShareSummary(shareId=s,sharedWith=null,status=null,statusMessage=m)", dump(read(share, ::deserializeLensShareSummaryDocument)))
        // Unknown members also sit inside list elements and as an empty object, so skipping is
        // checked below the top level too.
        val pillar = """{"QuestionDifferences":[{"E":{"QuestionId":"x"},"QuestionId":"q","F":[[]]}],"G":{},"PillarId":"p"}"""
        assertEquals(
            "PillarDifference(differenceStatus=null,pillarId=p,pillarName=null," +
                "questionDifferences=[QuestionDifference(differenceStatus=null,questionId=q,questionTitle=null)])",
            dump(read(pillar, ::deserializePillarDifferenceDocument)),
        )
    }

    @Test
    fun nullEntriesAreDroppedAndNullMembersLeftUnset() {
        // Null list entries are dropped (three entries give one profile), and a null map value
        // drops its key (HIGH goes, MEDIUM stays). A member set to null, or a whole map set to
        // null, leaves the field null.
        val review = """{"LensAlias":null,"Profiles":[null,{"ProfileArn":"p","ProfileVersion":null},null],"RiskCounts":{"HIGH":null,"MEDIUM":1},
            "PrioritizedRiskCounts":null,"UpdatedAt":null,"LensName":"n"}"""
        assertEquals(
            "LensReviewSummary(lensAlias=null,lensArn=null,lensName=n,lensStatus=null,lensVersion=null,prioritizedRiskCounts=null," +
                "profiles=[WorkloadProfile(profileArn=p,profileVersion=null)],riskCounts={Medium=1},updatedAt=null)",
            dump(read(review, ::deserializeLensReviewSummaryDocument)),
        )
        // The same rules apply one level deeper: null questions and null choices are dropped, and
        // null scalar members stay unset.
        val template = """{"TemplateQuestions":[null,{"QuestionChoices":[null,$CHOICE],"MaxSelectedChoices":null}],"TemplateName":null}"""
        assertEquals(
            "ProfileTemplate(createdAt=null,templateName=null,templateQuestions=[ProfileTemplateQuestion(maxSelectedChoices=null," +
                "minSelectedChoices=null,questionChoices=[$CHOICE_DUMP],questionDescription=null,questionId=null,questionTitle=null)],updatedAt=null)",
            dump(read(template, ::deserializeProfileTemplateDocument)),
        )
    }

    @Test
    fun enumsKeepUnknownValuesAndMapKnownOnes() {
        // RETIRED and SEVERE match no known value, so each is kept as SdkUnknown holding the raw
        // text, while HIGH in the same map still maps to Risk.High.
        val review = read("""{"LensStatus":"RETIRED","RiskCounts":{"SEVERE":1,"HIGH":2}}""", ::deserializeLensReviewSummaryDocument)
        assertEquals(LensStatus.SdkUnknown("RETIRED"), review.lensStatus)
        assertEquals(mapOf(Risk.SdkUnknown("SEVERE") to 1, Risk.High to 2), review.riskCounts)
        assertEquals(LensStatus.Deprecated, read("""{"LensStatus":"DEPRECATED"}""", ::deserializeLensReviewSummaryDocument).lensStatus)
        // Unknown values are kept raw for the share status and notification type enums as well.
        assertEquals(ShareStatus.SdkUnknown("GONE"), read("""{"Status":"GONE"}""", ::deserializeLensShareSummaryDocument).status)
        assertEquals(NotificationType.SdkUnknown("X"), read("""{"Type":"X"}""", ::deserializeNotificationSummaryDocument).type)
        // One enum at two levels: the unknown outer MOVED stays raw, while the nested DELETED maps
        // to its model value.
        val pillar = read("""{"DifferenceStatus":"MOVED","QuestionDifferences":[{"DifferenceStatus":"DELETED"}]}""", ::deserializePillarDifferenceDocument)
        assertEquals(listOf(DifferenceStatus.SdkUnknown("MOVED"), DifferenceStatus.Deleted), listOf(pillar.differenceStatus, pillar.questionDifferences!![0].differenceStatus))
    }

    @Test
    fun documentsReadOneAfterAnotherGetTheirOwnMembers() {
        // Three pillar documents sit in one JSON array: the first has a null question entry, the
        // second only an id and the third no id. No member may leak from one document into the
        // next.
        val json = """[{"PillarId":"a","QuestionDifferences":[null,{"QuestionId":"q1"}],"PillarName":"A"},{"PillarId":"b"},
            {"QuestionDifferences":[{"QuestionId":"q2"},{"QuestionId":"q3"}],"DifferenceStatus":"NEW"}]"""
        val d = JsonDeserializer(json.encodeToByteArray())
        // The descriptor only marks a list, so deserializeList opens the array. While elements
        // remain, each call passes the same deserializer d to the document reader, which consumes
        // exactly one object.
        val read = d.deserializeList(SdkFieldDescriptor(SerialKind.List, JsonSerialName("L"))) {
            buildList { while (hasNextElement()) add(deserializePillarDifferenceDocument(d)) }
        }
        // Expected rendering of a question difference that has only its id set.
        fun q(id: String) = "QuestionDifference(differenceStatus=null,questionId=$id,questionTitle=null)"
        assertEquals(
            "[PillarDifference(differenceStatus=null,pillarId=a,pillarName=A,questionDifferences=[${q("q1")}])," +
                "PillarDifference(differenceStatus=null,pillarId=b,pillarName=null,questionDifferences=null)," +
                "PillarDifference(differenceStatus=New,pillarId=null,pillarName=null,questionDifferences=[${q("q2")},${q("q3")}])]",
            dump(read),
        )
    }
}

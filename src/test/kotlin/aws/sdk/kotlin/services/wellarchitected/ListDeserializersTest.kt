/*
 * Checks one operation deserializer per test. A reply with every member set is read, its values
 * are flattened into a list and compared with expected values, and then an error reply must raise
 * the mapped exception type. Nested documents are reached through single(), which also asserts
 * that each list holds exactly one element. Shared JSON fragments for choices, choice answers and
 * template lens reviews come with a matching flattening function and expected list, so the same
 * data checks several operations. Across the tests, the fails helper varies where the error code
 * travels (body code, body __type or header) and which status is sent.
 */
package aws.sdk.kotlin.services.wellarchitected

import aws.sdk.kotlin.services.wellarchitected.model.*
import aws.sdk.kotlin.services.wellarchitected.serde.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

/** Operation replies: every member read (nested ones down to their members, unknown ones skipped) and one typed error each. */
class ListDeserializersTest {
    /**
     * Builds the expected Instant from epoch seconds plus nanoseconds; for example, t(1700000001,
     * 500_000_000) matches the wire value 1700000001.5.
     */
    private fun t(s: Long, nanos: Long = 0) = Instant.ofEpochSecond(s, nanos)

    /** An error reply naming [code] in the body's [where] member ("code", "__type") or in the "header"; its message is "boom". */
    private inline fun <reified E : WellArchitectedException> HttpDeserializer.NonStreaming<*>.fails(code: String, where: String = "code", status: Int = 400) {
        // In header mode the code is sent only in X-Amzn-Errortype, and the body keeps just
        // Message.
        val header = where == "header"
        // In __type mode the code is wrapped with a namespace before a hash and a suffix after a
        // colon, so errorCode matching the bare code shows that both were stripped.
        val wire = if (where == "__type") "aws.example#$code:http://x" else code
        val body = if (header) """{"Message":"boom"}""" else """{"$where":"$wire","Message":"boom"}"""
        // receive gets the chosen status and headers, and assertFailsWith<E> fails if a different
        // class, even the base exception, comes back.
        val e = assertFailsWith<E> { receive(body, status, if (header) mapOf("X-Amzn-Errortype" to code) else emptyMap()) }
        // The message boom, the bare code and the sent status must all be recorded on the
        // exception.
        assertEquals(listOf<Any?>("boom", code, status), listOf(e.message, e.errorCode, e.httpResponse?.status?.value))
    }

    /**
     * A choice with every member set, including two nested link documents and a resource list one
     * level deeper; choiceValues lists its nine values in the order Choice.values reads them.
     */
    private val choiceJson = """{"ChoiceId":"c1","Title":"ti","Description":"de","HelpfulResource":{"DisplayText":"hd","Url":"hu"},
        "ImprovementPlan":{"DisplayText":"pd","Url":"pu"},"AdditionalResources":[{"Content":[{"DisplayText":"ad","Url":"au"}]}]}"""
    /**
     * The wire names NOT_APPLICABLE and BUSINESS_PRIORITIES must map to ChoiceStatus.NotApplicable
     * and ChoiceReason.BusinessPriorities.
     */
    private val choiceAnswerJson = """{"ChoiceId":"c1","Status":"NOT_APPLICABLE","Reason":"BUSINESS_PRIORITIES"}"""
    private val choiceValues = listOf("c1", "ti", "de", "hd", "hu", "pd", "pu", "ad", "au")
    /**
     * The ?. chains give null for a missing nested document, so a gap shows up as a list mismatch
     * rather than an exception.
     */
    private fun Choice.values() = listOf(
        choiceId, title, description, helpfulResource?.displayText, helpfulResource?.url, improvementPlan?.displayText, improvementPlan?.url,
        additionalResources?.single()?.content?.single()?.displayText, additionalResources?.single()?.content?.single()?.url,
    )
    private fun ChoiceAnswerSummary.values() = listOf(choiceId, status, reason)
    private val choiceAnswerValues = listOf("c1", ChoiceStatus.NotApplicable, ChoiceReason.BusinessPriorities)

    /**
     * Shared by the get and update template lens review tests; the question count maps use enum
     * keys, and UpdatedAt 1700000000 is whole epoch seconds.
     */
    private val lensReviewJson = """{"TemplateArn":"ta","LensReview":{"LensAlias":"la","LensArn":"larn","LensName":"ln","LensStatus":"NOT_CURRENT",
        "LensVersion":"lv","NextToken":"nt","Notes":"no","PillarReviewSummaries":[{"Notes":"pno","PillarId":"pi","PillarName":"pn",
        "QuestionCounts":{"ANSWERED":2}}],"QuestionCounts":{"UNANSWERED":3,"ANSWERED":4},"UpdatedAt":1700000000}}"""
    /**
     * Flattens a response into fourteen values in the same order as lensReviewExpected; the pillar
     * summary is taken with single, which throws unless exactly one is present.
     */
    private fun lensReviewValues(templateArn: String?, r: ReviewTemplateLensReview?): List<Any?> {
        val p = r?.pillarReviewSummaries?.single()
        return listOf(
            templateArn, r?.lensAlias, r?.lensArn, r?.lensName, r?.lensStatus, r?.lensVersion, r?.nextToken, r?.notes,
            p?.notes, p?.pillarId, p?.pillarName, p?.questionCounts, r?.questionCounts, r?.updatedAt,
        )
    }
    private val lensReviewExpected = listOf(
        "ta", "la", "larn", "ln", LensStatus.NotCurrent, "lv", "nt", "no", "pno", "pi", "pn", mapOf(Question.Answered to 2),
        mapOf(Question.Unanswered to 3, Question.Answered to 4), t(1700000000),
    )

    @Test
    fun getReviewTemplateLensReview() {
        // Called with the JSON alone, so status and headers take the receive defaults.
        val r = GetReviewTemplateLensReviewOperationDeserializer().receive(lensReviewJson)
        assertEquals(lensReviewExpected, lensReviewValues(r.templateArn, r.lensReview))
        // Here the code travels in the header, with status 404.
        GetReviewTemplateLensReviewOperationDeserializer().fails<ResourceNotFoundException>("ResourceNotFoundException", "header", 404)
    }

    @Test
    fun listAnswers() {
        // Unknown Extra members sit at the top level and inside the answer summary and must be
        // skipped. IsApplicable false must read as false, not as unset.
        val json = """{"LensAlias":"la","LensArn":"larn","MilestoneNumber":7,"NextToken":"nt","WorkloadId":"w","Extra":{"a":[1,null]},"AnswerSummaries":[{
            "Extra":[{}],"QuestionId":"q","PillarId":"p","QuestionTitle":"qt","Choices":[$choiceJson],"SelectedChoices":["c1","c2"],
            "ChoiceAnswerSummaries":[$choiceAnswerJson],"IsApplicable":false,"Risk":"MEDIUM",
            "JiraConfiguration":{"JiraIssueUrl":"ju","LastSyncedTime":1700000001.5}}]}"""
        val r = ListAnswersOperationDeserializer().receive(json)
        val a = r.answerSummaries!!.single()
        assertEquals(
            listOf("la", "larn", 7, "nt", "w", "q", "p", "qt", choiceValues, listOf("c1", "c2"), choiceAnswerValues, false, Risk.Medium, "ju", t(1700000001, 500_000_000)),
            listOf(
                r.lensAlias, r.lensArn, r.milestoneNumber, r.nextToken, r.workloadId, a.questionId, a.pillarId, a.questionTitle,
                a.choices?.single()?.values(), a.selectedChoices, a.choiceAnswerSummaries?.single()?.values(), a.isApplicable, a.risk,
                a.jiraConfiguration?.jiraIssueUrl, a.jiraConfiguration?.lastSyncedTime,
            ),
        )
        // The code sits in the body's code member, with status 429.
        ListAnswersOperationDeserializer().fails<ThrottlingException>("ThrottlingException", status = 429)
    }

    @Test
    fun listCheckDetails() {
        // FlaggedResources reads as an integer, and UpdatedAt is whole epoch seconds.
        val json = """{"NextToken":"nt","CheckDetails":[{"Id":"i","Name":"n","Description":"d","LensArn":"larn","PillarId":"p",
            "QuestionId":"q","ChoiceId":"c","AccountId":"acc","FlaggedResources":5,"UpdatedAt":1700000002}]}"""
        val r = ListCheckDetailsOperationDeserializer().receive(json)
        val c = r.checkDetails!!.single()
        assertEquals(
            listOf("nt", "i", "n", "d", "larn", "p", "q", "c", "acc", 5, t(1700000002)),
            listOf(r.nextToken, c.id, c.name, c.description, c.lensArn, c.pillarId, c.questionId, c.choiceId, c.accountId, c.flaggedResources, c.updatedAt),
        )
        // The code comes wrapped in __type, with status 403.
        ListCheckDetailsOperationDeserializer().fails<AccessDeniedException>("AccessDeniedException", "__type", 403)
    }

    @Test
    fun listCheckSummaries() {
        val json = """{"NextToken":"nt","CheckSummaries":[{"Id":"i","Name":"n","Description":"d","UpdatedAt":1700000003,
            "LensArn":"larn","PillarId":"p","QuestionId":"q","ChoiceId":"c"}]}"""
        val r = ListCheckSummariesOperationDeserializer().receive(json)
        val c = r.checkSummaries!!.single()
        assertEquals(
            listOf("nt", "i", "n", "d", t(1700000003), "larn", "p", "q", "c"),
            listOf(r.nextToken, c.id, c.name, c.description, c.updatedAt, c.lensArn, c.pillarId, c.questionId, c.choiceId),
        )
        // Defaults apply: the code member in the body and status 400.
        ListCheckSummariesOperationDeserializer().fails<ValidationException>("ValidationException")
    }

    @Test
    fun listLensReviewImprovements() {
        // Improvement plans nest one level below the summary, and the Jira configuration carries
        // its own timestamp.
        val json = """{"LensAlias":"la","LensArn":"larn","MilestoneNumber":3,"NextToken":"nt","WorkloadId":"w","ImprovementSummaries":[{
            "ImprovementPlanUrl":"u","ImprovementPlans":[{"ChoiceId":"c","DisplayText":"dt","ImprovementPlanUrl":"cu"}],
            "JiraConfiguration":{"JiraIssueUrl":"ju","LastSyncedTime":1700000004},"PillarId":"p","QuestionId":"q","QuestionTitle":"qt","Risk":"HIGH"}]}"""
        val r = ListLensReviewImprovementsOperationDeserializer().receive(json)
        val s = r.improvementSummaries!!.single()
        val plan = s.improvementPlans?.single()
        assertEquals(
            listOf("la", "larn", 3, "nt", "w", "u", "c", "dt", "cu", "ju", t(1700000004), "p", "q", "qt", Risk.High),
            listOf(
                r.lensAlias, r.lensArn, r.milestoneNumber, r.nextToken, r.workloadId, s.improvementPlanUrl, plan?.choiceId, plan?.displayText,
                plan?.improvementPlanUrl, s.jiraConfiguration?.jiraIssueUrl, s.jiraConfiguration?.lastSyncedTime, s.pillarId, s.questionId,
                s.questionTitle, s.risk,
            ),
        )
        // The code member is in the body, with status 500.
        ListLensReviewImprovementsOperationDeserializer().fails<InternalServerException>("InternalServerException", status = 500)
    }

    @Test
    fun listLensReviews() {
        // The risk-count maps keep enum keys: NONE and NOT_APPLICABLE read as Risk.None and
        // Risk.NotApplicable.
        val json = """{"MilestoneNumber":2,"NextToken":"nt","WorkloadId":"w","LensReviewSummaries":[{"LensAlias":"la","LensArn":"larn",
            "LensName":"ln","LensStatus":"DEPRECATED","LensVersion":"lv","PrioritizedRiskCounts":{"HIGH":1},
            "Profiles":[{"ProfileArn":"pa","ProfileVersion":"pv"}],"RiskCounts":{"NONE":4,"NOT_APPLICABLE":5},"UpdatedAt":1700000005}]}"""
        val r = ListLensReviewsOperationDeserializer().receive(json)
        val s = r.lensReviewSummaries!!.single()
        val p = s.profiles?.single()
        assertEquals(
            listOf(2, "nt", "w", "la", "larn", "ln", LensStatus.Deprecated, "lv", mapOf(Risk.High to 1), "pa", "pv",
                mapOf(Risk.None to 4, Risk.NotApplicable to 5), t(1700000005)),
            listOf(
                r.milestoneNumber, r.nextToken, r.workloadId, s.lensAlias, s.lensArn, s.lensName, s.lensStatus, s.lensVersion,
                s.prioritizedRiskCounts, p?.profileArn, p?.profileVersion, s.riskCounts, s.updatedAt,
            ),
        )
        ListLensReviewsOperationDeserializer().fails<ResourceNotFoundException>("ResourceNotFoundException", "__type", 404)
    }

    @Test
    fun listProfiles() {
        val json = """{"NextToken":"nt","ProfileSummaries":[{"CreatedAt":1700000006,"Owner":"o","ProfileArn":"pa",
            "ProfileDescription":"pd","ProfileName":"pn","ProfileVersion":"pv","UpdatedAt":1700000007}]}"""
        val r = ListProfilesOperationDeserializer().receive(json)
        val p = r.profileSummaries!!.single()
        assertEquals(
            listOf("nt", t(1700000006), "o", "pa", "pd", "pn", "pv", t(1700000007)),
            listOf(r.nextToken, p.createdAt, p.owner, p.profileArn, p.profileDescription, p.profileName, p.profileVersion, p.updatedAt),
        )
        // Header mode, with status 403.
        ListProfilesOperationDeserializer().fails<AccessDeniedException>("AccessDeniedException", "header", 403)
    }

    @Test
    fun listReviewTemplateAnswers() {
        // Reuses the choice fragments, so Choice and ChoiceAnswerSummary must read the same way in
        // template answers as in workload answers.
        val json = """{"LensAlias":"la","NextToken":"nt","TemplateArn":"ta","AnswerSummaries":[{"QuestionId":"q","PillarId":"p",
            "QuestionTitle":"qt","Choices":[$choiceJson],"SelectedChoices":["c1"],"ChoiceAnswerSummaries":[$choiceAnswerJson],"IsApplicable":true}]}"""
        val r = ListReviewTemplateAnswersOperationDeserializer().receive(json)
        val a = r.answerSummaries!!.single()
        assertEquals(
            listOf("la", "nt", "ta", "q", "p", "qt", choiceValues, listOf("c1"), choiceAnswerValues, true),
            listOf(
                r.lensAlias, r.nextToken, r.templateArn, a.questionId, a.pillarId, a.questionTitle, a.choices?.single()?.values(),
                a.selectedChoices, a.choiceAnswerSummaries?.single()?.values(), a.isApplicable,
            ),
        )
        ListReviewTemplateAnswersOperationDeserializer().fails<ValidationException>("ValidationException", "__type")
    }

    @Test
    fun listTagsForResource() {
        // Tags is a string-to-string map, so keys stay plain text rather than enum values.
        val r = ListTagsForResourceOperationDeserializer().receive("""{"Tags":{"k1":"v1","k2":"v2"}}""")
        assertEquals(mapOf("k1" to "v1", "k2" to "v2"), r.tags)
        ListTagsForResourceOperationDeserializer().fails<ResourceNotFoundException>("ResourceNotFoundException", status = 404)
    }

    @Test
    fun listTemplateShares() {
        val json = """{"NextToken":"nt","TemplateArn":"ta","TemplateShareSummaries":[{"ShareId":"s","SharedWith":"sw",
            "Status":"ASSOCIATING","StatusMessage":"sm"}]}"""
        val r = ListTemplateSharesOperationDeserializer().receive(json)
        val s = r.templateShareSummaries!!.single()
        assertEquals(
            listOf("nt", "ta", "s", "sw", ShareStatus.Associating, "sm"),
            listOf(r.nextToken, r.templateArn, s.shareId, s.sharedWith, s.status, s.statusMessage),
        )
        ListTemplateSharesOperationDeserializer().fails<ThrottlingException>("ThrottlingException", "header", 429)
    }

    @Test
    fun listWorkloadShares() {
        val json = """{"NextToken":"nt","WorkloadId":"w","WorkloadShareSummaries":[{"ShareId":"s","SharedWith":"sw",
            "PermissionType":"CONTRIBUTOR","Status":"PENDING","StatusMessage":"sm"}]}"""
        val r = ListWorkloadSharesOperationDeserializer().receive(json)
        val s = r.workloadShareSummaries!!.single()
        assertEquals(
            listOf("nt", "w", "s", "sw", PermissionType.Contributor, ShareStatus.Pending, "sm"),
            listOf(r.nextToken, r.workloadId, s.shareId, s.sharedWith, s.permissionType, s.status, s.statusMessage),
        )
        ListWorkloadSharesOperationDeserializer().fails<AccessDeniedException>("AccessDeniedException", status = 403)
    }

    @Test
    fun tagResource() {
        // An empty JSON object still yields a response object.
        assertNotNull(TagResourceOperationDeserializer().receive("{}"))
        TagResourceOperationDeserializer().fails<InternalServerException>("InternalServerException", "__type", 500)
    }

    @Test
    fun updateReviewTemplate() {
        // A review template with a string list, an enum-keyed map, a plain tags map and a
        // timestamp, all in one nested document.
        val json = """{"ReviewTemplate":{"TemplateArn":"ta","TemplateName":"tn","Description":"d","Lenses":["l1","l2"],"Notes":"no",
            "QuestionCounts":{"ANSWERED":6,"UNANSWERED":1},"Owner":"o","UpdatedAt":1700000008,"Tags":{"k":"v"},"ShareInvitationId":"si"}}"""
        val rt = UpdateReviewTemplateOperationDeserializer().receive(json).reviewTemplate
        assertEquals(
            listOf("ta", "tn", "d", listOf("l1", "l2"), "no", mapOf(Question.Answered to 6, Question.Unanswered to 1), "o", t(1700000008), mapOf("k" to "v"), "si"),
            listOf(rt?.templateArn, rt?.templateName, rt?.description, rt?.lenses, rt?.notes, rt?.questionCounts, rt?.owner, rt?.updatedAt, rt?.tags, rt?.shareInvitationId),
        )
        UpdateReviewTemplateOperationDeserializer().fails<ConflictException>("ConflictException", status = 409)
    }

    @Test
    fun updateReviewTemplateLensReview() {
        // Same reply and expectations as the get test, read through the update deserializer.
        val r = UpdateReviewTemplateLensReviewOperationDeserializer().receive(lensReviewJson)
        assertEquals(lensReviewExpected, lensReviewValues(r.templateArn, r.lensReview))
        UpdateReviewTemplateLensReviewOperationDeserializer().fails<ConflictException>("ConflictException", "header", 409)
    }

    @Test
    fun updateWorkloadShare() {
        // WorkloadId appears both at the top and inside WorkloadShare with different values, w and
        // w2, so each must land on its own level.
        val json = """{"WorkloadId":"w","WorkloadShare":{"ShareId":"s","SharedBy":"sb","SharedWith":"sw","PermissionType":"READONLY",
            "Status":"ACCEPTED","WorkloadName":"wn","WorkloadId":"w2"}}"""
        val r = UpdateWorkloadShareOperationDeserializer().receive(json)
        val s = r.workloadShare
        assertEquals(
            listOf("w", "s", "sb", "sw", PermissionType.Readonly, ShareStatus.Accepted, "wn", "w2"),
            listOf(r.workloadId, s?.shareId, s?.sharedBy, s?.sharedWith, s?.permissionType, s?.status, s?.workloadName, s?.workloadId),
        )
        UpdateWorkloadShareOperationDeserializer().fails<ConflictException>("ConflictException", "__type", 409)
    }

    @Test
    fun upgradeLensReview() {
        assertNotNull(UpgradeLensReviewOperationDeserializer().receive("{}"))
        // Status 402 is passed and recorded as given, while the exception class is chosen from the
        // code.
        UpgradeLensReviewOperationDeserializer().fails<ServiceQuotaExceededException>("ServiceQuotaExceededException", status = 402)
    }
}

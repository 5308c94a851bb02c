/*
 * Feeds JSON replies to operation deserializers through receive and compares each member read
 * back, including nested documents, lists, maps with enum keys, enum strings and epoch-second
 * timestamps. Each test pairs one successful reply with one error reply. The error reply is built
 * by fails, which puts the error code in one of three places and checks the exception that comes
 * out. The place used and the status vary from operation to operation, so each of the three routes
 * is covered several times.
 */
package aws.sdk.kotlin.services.wellarchitected

import aws.sdk.kotlin.services.wellarchitected.model.*
import aws.sdk.kotlin.services.wellarchitected.serde.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/** Each reply's members (nested documents included) are read, and each error code maps to its exception. */
class OperationDeserializersTest {
    /**
     * Feeds an error reply naming [code] in the body's "code" or "__type" or in the X-Amzn-Errortype
     * header ([via]) and checks the exception type, its message and its recorded error code.
     */
    private inline fun <reified E : WellArchitectedException> HttpDeserializer.NonStreaming<*>.fails(
        code: String, status: Int = 400, via: String = "__type", extra: String = "",
    ): E {
        // With via = "header", the code travels only in X-Amzn-Errortype and the body has no code
        // member. Otherwise the code is written into the body under the key that via names.
        val head = if (via == "header") mapOf("X-Amzn-Errortype" to code) else emptyMap()
        // The trailing comma lets Message follow directly. For example,
        // fails<ConflictException>("ConflictException", 409) sends
        // {"__type":"ConflictException","Message":"no: ConflictException"} with no headers.
        val named = if (via == "header") "" else "\"$via\":\"$code\","
        // extra is placed after Message, so it must begin with a comma, as quotaFields does. E is
        // reified so that assertFailsWith can require an E; any other exception, or none at all,
        // fails the test.
        val e = assertFailsWith<E> { receive("""{$named"Message":"no: $code"$extra}""", status, head) }
        // The message must come from the body's Message member, and errorCode must be the code,
        // whichever of the three places carried it.
        assertEquals(listOf("no: $code", code), listOf(e.message, e.errorCode))
        // The exception is returned so callers can check members that only some exception types
        // carry.
        return e
    }

    /**
     * Begins with a comma so that fails can append it right after Message. fields() reads its four
     * values back in the same order.
     */
    private val quotaFields = ""","QuotaCode":"qc","ResourceId":"ri","ResourceType":"rt","ServiceCode":"sc""""

    private fun ServiceQuotaExceededException.fields() = listOf(quotaCode, resourceId, resourceType, serviceCode)

    @Test
    fun createLensVersion() {
        // Body keys start with a capital letter, and each must land in the matching response
        // member, as LensArn becomes lensArn.
        val r = CreateLensVersionOperationDeserializer().receive("""{"LensArn":"arn:l","LensVersion":"v2"}""")
        assertEquals(listOf("arn:l", "v2"), listOf(r.lensArn, r.lensVersion))
        // Here the code sits in the body's code member with status 402, and the four quota members
        // must still be read from that same body.
        val e = CreateLensVersionOperationDeserializer().fails<ServiceQuotaExceededException>("ServiceQuotaExceededException", 402, "code", quotaFields)
        assertEquals(listOf("qc", "ri", "rt", "sc"), e.fields())
    }

    @Test
    fun createProfileShare() {
        // A 201 status must still be treated as success.
        val r = CreateProfileShareOperationDeserializer().receive("""{"ProfileArn":"arn:p","ShareId":"s1"}""", 201)
        assertEquals(listOf("arn:p", "s1"), listOf(r.profileArn, r.shareId))
        CreateProfileShareOperationDeserializer().fails<ConflictException>("ConflictException", 409, "header")
    }

    @Test
    fun createReviewTemplate() {
        assertEquals("arn:t", CreateReviewTemplateOperationDeserializer().receive("""{"TemplateArn":"arn:t"}""").templateArn)
        // These are the same quota members, but the code now comes from the header, so the body
        // carries only Message and the extra members.
        val e = CreateReviewTemplateOperationDeserializer().fails<ServiceQuotaExceededException>("ServiceQuotaExceededException", 402, "header", quotaFields)
        assertEquals(listOf("qc", "ri", "rt", "sc"), e.fields())
    }

    @Test
    fun deleteLens() {
        // These operations return no members, and receive must accept an empty JSON object without
        // throwing.
        DeleteLensOperationDeserializer().receive("{}")
        DeleteLensOperationDeserializer().fails<ConflictException>("ConflictException", 409)
    }

    @Test
    fun deleteLensShare() {
        DeleteLensShareOperationDeserializer().receive("{}")
        DeleteLensShareOperationDeserializer().fails<ThrottlingException>("ThrottlingException", 429, "code")
    }

    @Test
    fun deleteProfile() {
        DeleteProfileOperationDeserializer().receive("{}")
        DeleteProfileOperationDeserializer().fails<ConflictException>("ConflictException", 409, "code")
    }

    @Test
    fun deleteProfileShare() {
        DeleteProfileShareOperationDeserializer().receive("{}")
        DeleteProfileShareOperationDeserializer().fails<AccessDeniedException>("AccessDeniedException", 403, "header")
    }

    @Test
    fun deleteReviewTemplate() {
        DeleteReviewTemplateOperationDeserializer().receive("{}")
        DeleteReviewTemplateOperationDeserializer().fails<ConflictException>("ConflictException", 409, "header")
    }

    @Test
    fun deleteTemplateShare() {
        DeleteTemplateShareOperationDeserializer().receive("{}")
        DeleteTemplateShareOperationDeserializer().fails<ValidationException>("ValidationException")
    }

    @Test
    fun deleteWorkload() {
        DeleteWorkloadOperationDeserializer().receive("{}")
        DeleteWorkloadOperationDeserializer().fails<InternalServerException>("InternalServerException", 500, "code")
    }

    @Test
    fun deleteWorkloadShare() {
        DeleteWorkloadShareOperationDeserializer().receive("{}")
        DeleteWorkloadShareOperationDeserializer().fails<ResourceNotFoundException>("ResourceNotFoundException", 404)
    }

    @Test
    fun disassociateLenses() {
        DisassociateLensesOperationDeserializer().receive("{}")
        DisassociateLensesOperationDeserializer().fails<ConflictException>("ConflictException", 409)
    }

    @Test
    fun getLens() {
        // Tags is a map with two entries, and both must come back.
        val json = """{"Lens":{"LensArn":"arn:l","LensVersion":"v1","Name":"nm","Description":"ds","Owner":"111",
            "ShareInvitationId":"inv","Tags":{"k":"v","k2":"v2"}}}"""
        val l = GetLensOperationDeserializer().receive(json).lens!!
        assertEquals(
            listOf("arn:l", "v1", "nm", "ds", "111", "inv", mapOf("k" to "v", "k2" to "v2")),
            listOf(l.lensArn, l.lensVersion, l.name, l.description, l.owner, l.shareInvitationId, l.tags),
        )
        GetLensOperationDeserializer().fails<ResourceNotFoundException>("ResourceNotFoundException", 404, "code")
    }

    @Test
    fun getLensReview() {
        // Covers an enum string (NOT_CURRENT), maps keyed by enum names, a fractional timestamp, a
        // list of nested summaries and a doubly nested Jira pillar list.
        val json = """{"WorkloadId":"w1","MilestoneNumber":3,"LensReview":{"LensAlias":"la","LensArn":"larn",
            "LensVersion":"lv","LensName":"ln","LensStatus":"NOT_CURRENT","PillarReviewSummaries":[{"PillarId":"sec",
            "PillarName":"Security","Notes":"pn","RiskCounts":{"HIGH":1},"PrioritizedRiskCounts":{"MEDIUM":2}},{"PillarId":"ops"}],
            "JiraConfiguration":{"SelectedPillars":[{"PillarId":"sp","SelectedQuestionIds":["q1","q2"]}]},
            "UpdatedAt":1700000000.25,"Notes":"rn","RiskCounts":{"NONE":4,"UNANSWERED":5},"NextToken":"nt",
            "Profiles":[{"ProfileArn":"parn","ProfileVersion":"pv"}],"PrioritizedRiskCounts":{"NOT_APPLICABLE":6}}}"""
        val r = GetLensReviewOperationDeserializer().receive(json)
        // MilestoneNumber arrives as a JSON number and must equal the Int 3. listOf<Any?> lets the
        // list hold both strings and numbers.
        assertEquals(listOf<Any?>("w1", 3), listOf(r.workloadId, r.milestoneNumber))
        val lr = r.lensReview!!
        // 1700000000.25 becomes 1700000000 seconds plus 250 000 000 nanoseconds, and map keys such
        // as NONE and UNANSWERED become Risk.None and Risk.Unanswered.
        assertEquals(
            listOf(
                "la", "larn", "lv", "ln", LensStatus.NotCurrent, Instant.ofEpochSecond(1700000000, 250_000_000), "rn",
                mapOf(Risk.None to 4, Risk.Unanswered to 5), "nt", mapOf(Risk.NotApplicable to 6),
            ),
            listOf(
                lr.lensAlias, lr.lensArn, lr.lensVersion, lr.lensName, lr.lensStatus, lr.updatedAt, lr.notes,
                lr.riskCounts, lr.nextToken, lr.prioritizedRiskCounts,
            ),
        )
        // The second summary has only PillarId, so its other members must read back as null.
        assertEquals(
            listOf(
                listOf("sec", "Security", "pn", mapOf(Risk.High to 1), mapOf(Risk.Medium to 2)),
                listOf("ops", null, null, null, null),
            ),
            lr.pillarReviewSummaries!!.map { listOf(it.pillarId, it.pillarName, it.notes, it.riskCounts, it.prioritizedRiskCounts) },
        )
        // SelectedPillars sits two levels inside the lens review, and each entry keeps its own
        // list of question ids in order.
        assertEquals(
            listOf(listOf("sp", listOf("q1", "q2"))),
            lr.jiraConfiguration!!.selectedPillars!!.map { listOf(it.pillarId, it.selectedQuestionIds) },
        )
        assertEquals(listOf(listOf("parn", "pv")), lr.profiles!!.map { listOf(it.profileArn, it.profileVersion) })
        GetLensReviewOperationDeserializer().fails<ThrottlingException>("ThrottlingException", 429, "header")
    }

    @Test
    fun getLensVersionDifference() {
        // Each pillar difference holds a list of question differences, and the DifferenceStatus
        // strings UPDATED, NEW and DELETED map to enum values.
        val json = """{"LensAlias":"la","LensArn":"larn","BaseLensVersion":"b","TargetLensVersion":"t","LatestLensVersion":"l",
            "VersionDifferences":{"PillarDifferences":[{"PillarId":"p","PillarName":"pn","DifferenceStatus":"UPDATED",
            "QuestionDifferences":[{"QuestionId":"q","QuestionTitle":"qt","DifferenceStatus":"NEW"},
            {"QuestionId":"q2","QuestionTitle":"qt2","DifferenceStatus":"DELETED"}]}]}}"""
        val r = GetLensVersionDifferenceOperationDeserializer().receive(json)
        assertEquals(
            listOf("la", "larn", "b", "t", "l"),
            listOf(r.lensAlias, r.lensArn, r.baseLensVersion, r.targetLensVersion, r.latestLensVersion),
        )
        // single() also fails the test if the number of pillar differences read is anything other
        // than one.
        val p = r.versionDifferences!!.pillarDifferences!!.single()
        assertEquals(listOf<Any?>("p", "pn", DifferenceStatus.Updated), listOf(p.pillarId, p.pillarName, p.differenceStatus))
        assertEquals(
            listOf(listOf("q", "qt", DifferenceStatus.New), listOf("q2", "qt2", DifferenceStatus.Deleted)),
            p.questionDifferences!!.map { listOf(it.questionId, it.questionTitle, it.differenceStatus) },
        )
        GetLensVersionDifferenceOperationDeserializer().fails<AccessDeniedException>("AccessDeniedException", 403)
    }

    @Test
    fun getMilestone() {
        // RecordedAt and UpdatedAt are whole epoch seconds. The nested workload sets every member
        // that the test reads, so a member that is dropped shows up as null at its position.
        val json = """{"WorkloadId":"w","Milestone":{"MilestoneNumber":7,"MilestoneName":"mn","RecordedAt":1600000000,
            "Workload":{"WorkloadId":"wid","WorkloadArn":"warn","WorkloadName":"wn","Description":"wd","Environment":"PREPRODUCTION",
            "UpdatedAt":1700000001,"AccountIds":["a1","a2"],"AwsRegions":["r1"],"NonAwsRegions":["n1"],"ArchitecturalDesign":"ad",
            "ReviewOwner":"ro","IndustryType":"it","Industry":"ind","Notes":"no","ImprovementStatus":"IN_PROGRESS",
            "RiskCounts":{"HIGH":8},"PillarPriorities":["pp"],"Lenses":["l1"],"Owner":"ow","ShareId":"sh","Tags":{"t":"tv"},
            "DiscoveryConfig":{"TrustedAdvisorIntegrationStatus":"ENABLED","WorkloadResourceDefinition":["WORKLOAD_METADATA","APP_REGISTRY"]},
            "Applications":["ap"],"Profiles":[{"ProfileArn":"pa","ProfileVersion":"pv"}],"PrioritizedRiskCounts":{"MEDIUM":9},
            "JiraConfiguration":{"IssueManagementStatus":"INHERIT","IssueManagementType":"MANUAL","JiraProjectKey":"jk","StatusMessage":"sm"}}}}"""
        val r = GetMilestoneOperationDeserializer().receive(json)
        val m = r.milestone!!
        assertEquals(
            listOf<Any?>("w", 7, "mn", Instant.ofEpochSecond(1600000000)),
            listOf(r.workloadId, m.milestoneNumber, m.milestoneName, m.recordedAt),
        )
        val w = m.workload!!
        assertEquals(
            listOf(
                "wid", "warn", "wn", "wd", WorkloadEnvironment.Preproduction, Instant.ofEpochSecond(1700000001),
                listOf("a1", "a2"), listOf("r1"), listOf("n1"), "ad", "ro", "it", "ind", "no", WorkloadImprovementStatus.InProgress,
                mapOf(Risk.High to 8), listOf("pp"), listOf("l1"), "ow", "sh", mapOf("t" to "tv"), listOf("ap"), mapOf(Risk.Medium to 9),
            ),
            listOf(
                w.workloadId, w.workloadArn, w.workloadName, w.description, w.environment, w.updatedAt,
                w.accountIds, w.awsRegions, w.nonAwsRegions, w.architecturalDesign, w.reviewOwner, w.industryType, w.industry,
                w.notes, w.improvementStatus, w.riskCounts, w.pillarPriorities, w.lenses, w.owner, w.shareId, w.tags,
                w.applications, w.prioritizedRiskCounts,
            ),
        )
        val d = w.discoveryConfig!!
        // WorkloadResourceDefinition must keep the JSON order of its two enum strings.
        assertEquals(
            listOf(TrustedAdvisorIntegrationStatus.Enabled, listOf(DefinitionType.WorkloadMetadata, DefinitionType.AppRegistry)),
            listOf(d.trustedAdvisorIntegrationStatus, d.workloadResourceDefinition),
        )
        val j = w.jiraConfiguration!!
        assertEquals(
            listOf(WorkloadIssueManagementStatus.Inherit, IssueManagementType.Manual, "jk", "sm"),
            listOf(j.issueManagementStatus, j.issueManagementType, j.jiraProjectKey, j.statusMessage),
        )
        assertEquals(listOf(listOf("pa", "pv")), w.profiles!!.map { listOf(it.profileArn, it.profileVersion) })
        // The code is carried in the header here, so the body holds only Message.
        GetMilestoneOperationDeserializer().fails<ValidationException>("ValidationException", 400, "header")
    }

    @Test
    fun getReviewTemplateAnswer() {
        // The reply nests three levels deep (answer, choices, additional resources), each with
        // content lists. IsApplicable is false and must read back as false, not null.
        val json = """{"TemplateArn":"ta","LensAlias":"la","Answer":{"QuestionId":"q","PillarId":"p","QuestionTitle":"qt",
            "QuestionDescription":"qd","ImprovementPlanUrl":"iu","HelpfulResourceUrl":"hu","HelpfulResourceDisplayText":"ht",
            "Choices":[{"ChoiceId":"c","Title":"ct","Description":"cd","HelpfulResource":{"DisplayText":"hd","Url":"hu2"},
            "ImprovementPlan":{"DisplayText":"id","Url":"iu2"},"AdditionalResources":[{"Content":[{"DisplayText":"ad","Url":"au"}]}]}],
            "SelectedChoices":["c","c2"],"ChoiceAnswers":[{"ChoiceId":"ca","Notes":"cn","Reason":"OTHER","Status":"NOT_APPLICABLE"}],
            "IsApplicable":false,"Notes":"an"}}"""
        val r = GetReviewTemplateAnswerOperationDeserializer().receive(json)
        assertEquals(listOf("ta", "la"), listOf(r.templateArn, r.lensAlias))
        val a = r.answer!!
        assertEquals(
            listOf("q", "p", "qt", "qd", "iu", "hu", "ht", listOf("c", "c2"), false, "an"),
            listOf(
                a.questionId, a.pillarId, a.questionTitle, a.questionDescription, a.improvementPlanUrl, a.helpfulResourceUrl,
                a.helpfulResourceDisplayText, a.selectedChoices, a.isApplicable, a.notes,
            ),
        )
        val c = a.choices!!.single()
        // Turns a ChoiceContent that may be missing into its two fields, so nested contents
        // compare as plain lists.
        val content = { x: ChoiceContent? -> listOf(x?.displayText, x?.url) }
        // additionalResources becomes a list of lists: one resource whose content holds one entry.
        assertEquals(
            listOf("c", "ct", "cd", listOf("hd", "hu2"), listOf("id", "iu2"), listOf(listOf(listOf("ad", "au")))),
            listOf(
                c.choiceId, c.title, c.description, content(c.helpfulResource), content(c.improvementPlan),
                c.additionalResources!!.map { res -> res.content!!.map(content) },
            ),
        )
        // OTHER and NOT_APPLICABLE map to ChoiceReason.Other and ChoiceStatus.NotApplicable.
        assertEquals(
            listOf(listOf("ca", "cn", ChoiceReason.Other, ChoiceStatus.NotApplicable)),
            a.choiceAnswers!!.map { listOf(it.choiceId, it.notes, it.reason, it.status) },
        )
        // Status 500 with the code under the default __type key.
        GetReviewTemplateAnswerOperationDeserializer().fails<InternalServerException>("InternalServerException", 500)
    }
}

/*
 * Runs operation serializers on request models and compares the method, path, query, body and
 * content type with expected SentRequest values built by json and bare. In the expected values,
 * path labels are percent-encoded so each stays a single segment. Query parameters and JSON body
 * keys are written in name order, and body values keep their raw characters. One test requires a
 * missing label to throw. The last test checks that idempotency tokens come from the context's
 * provider in call order and that unset members are left out.
 */
package aws.sdk.kotlin.services.wellarchitected

import aws.sdk.kotlin.services.wellarchitected.model.*
import aws.sdk.kotlin.services.wellarchitected.serde.*
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals

// Labels hold characters that must be escaped inside one path segment: A -> "a/b c", ARN -> "arn:a/b c".
private const val A = "a/b c"
/**
 * In A, / is written as %2F and the space as %20, so the slash cannot split the label into two
 * path segments.
 */
private const val EA = "a%2Fb%20c"
private const val ARN = "arn:a/b c"
/**
 * ARN is escaped the same way, with : also written as %3A.
 */
private const val EARN = "arn%3Aa%2Fb%20c"

/**
 * Expected request that has a body and the application/json content type. The arguments go to
 * SentRequest as method, path, query, body and content type.
 */
private fun json(method: String, path: String, body: String, query: String = "") = SentRequest(method, path, query, body, "application/json")
/**
 * Expected request with neither a body nor a content type, the form these GET and DELETE
 * operations send.
 */
private fun bare(method: String, path: String, query: String = "") = SentRequest(method, path, query, null, null)

class SerializersTest {
    // The lensAlias label goes only into the path, and the body holds the other members.
    @Test
    fun createLensShare() = assertEquals(
        json("POST", "/lenses/$EA/shares", """{"ClientRequestToken":"t","SharedWith":"123"}"""),
        CreateLensShareOperationSerializer().send(CreateLensShareRequest { lensAlias = A; clientRequestToken = "t"; sharedWith = "123" }),
    )

    // isMajorVersion = false is still written, and the space in "v 2" stays as is inside the JSON
    // body.
    @Test
    fun createLensVersion() = assertEquals(
        json("POST", "/lenses/$EA/versions", """{"ClientRequestToken":"t","IsMajorVersion":false,"LensVersion":"v 2"}"""),
        CreateLensVersionOperationSerializer().send(CreateLensVersionRequest { lensAlias = A; clientRequestToken = "t"; isMajorVersion = false; lensVersion = "v 2" }),
    )

    // An ARN label also has its : encoded.
    @Test
    fun createProfileShare() = assertEquals(
        json("POST", "/profiles/$EARN/shares", """{"ClientRequestToken":"t","SharedWith":"123"}"""),
        CreateProfileShareOperationSerializer().send(CreateProfileShareRequest { profileArn = ARN; clientRequestToken = "t"; sharedWith = "123" }),
    )

    // Every member is set, and the path has no label. discoveryConfig and jiraConfiguration become
    // nested JSON objects, and enum values use their wire strings, for example Preproduction
    // becomes PREPRODUCTION.
    @Test
    fun createWorkload() = assertEquals(
        json(
            "POST", "/workloads",
            """{"AccountIds":["1"],"Applications":["app"],"ArchitecturalDesign":"d","AwsRegions":["r"],"ClientRequestToken":"t",""" +
                """"Description":"x","DiscoveryConfig":{"TrustedAdvisorIntegrationStatus":"ENABLED","WorkloadResourceDefinition":["APP_REGISTRY"]},""" +
                """"Environment":"PREPRODUCTION","Industry":"i","IndustryType":"it","JiraConfiguration":{"IssueManagementStatus":"INHERIT",""" +
                """"IssueManagementType":"MANUAL","JiraProjectKey":"K"},"Lenses":["l"],"NonAwsRegions":["n"],"Notes":"no","PillarPriorities":["p"],""" +
                """"ProfileArns":["pa"],"ReviewOwner":"o","ReviewTemplateArns":["ra"],"Tags":{"k":"v"},"WorkloadName":"w"}""",
        ),
        CreateWorkloadOperationSerializer().send(
            CreateWorkloadRequest {
                accountIds = listOf("1"); applications = listOf("app"); architecturalDesign = "d"; awsRegions = listOf("r")
                clientRequestToken = "t"; description = "x"
                discoveryConfig { trustedAdvisorIntegrationStatus = TrustedAdvisorIntegrationStatus.Enabled; workloadResourceDefinition = listOf(DefinitionType.AppRegistry) }
                environment = WorkloadEnvironment.Preproduction; industry = "i"; industryType = "it"
                jiraConfiguration { issueManagementStatus = WorkloadIssueManagementStatus.Inherit; issueManagementType = IssueManagementType.Manual; jiraProjectKey = "K" }
                lenses = listOf("l"); nonAwsRegions = listOf("n"); notes = "no"; pillarPriorities = listOf("p"); profileArns = listOf("pa")
                reviewOwner = "o"; reviewTemplateArns = listOf("ra"); tags = mapOf("k" to "v"); workloadName = "w"
            },
        ),
    )

    // PermissionType.Contributor is written as CONTRIBUTOR.
    @Test
    fun createWorkloadShare() = assertEquals(
        json("POST", "/workloads/$EA/shares", """{"ClientRequestToken":"t","PermissionType":"CONTRIBUTOR","SharedWith":"123"}"""),
        CreateWorkloadShareOperationSerializer().send(CreateWorkloadShareRequest { workloadId = A; clientRequestToken = "t"; permissionType = PermissionType.Contributor; sharedWith = "123" }),
    )

    // DELETE requests here send their non-label members in the query, which is encoded too: "t/1"
    // becomes t%2F1.
    @Test
    fun deleteLens() = assertEquals(
        bare("DELETE", "/lenses/$EA", "ClientRequestToken=t%2F1&LensStatus=DRAFT"),
        DeleteLensOperationSerializer().send(DeleteLensRequest { lensAlias = A; clientRequestToken = "t/1"; lensStatus = LensStatusType.Draft }),
    )

    // Two labels, each encoded on its own, so shareId "s 1" becomes s%201.
    @Test
    fun deleteLensShare() = assertEquals(
        bare("DELETE", "/lenses/$EA/shares/s%201", "ClientRequestToken=t"),
        DeleteLensShareOperationSerializer().send(DeleteLensShareRequest { lensAlias = A; shareId = "s 1"; clientRequestToken = "t" }),
    )

    @Test
    fun deleteProfile() = assertEquals(
        bare("DELETE", "/profiles/$EARN", "ClientRequestToken=t"),
        DeleteProfileOperationSerializer().send(DeleteProfileRequest { profileArn = ARN; clientRequestToken = "t" }),
    )

    @Test
    fun deleteProfileShare() = assertEquals(
        bare("DELETE", "/profiles/$EARN/shares/s", "ClientRequestToken=t"),
        DeleteProfileShareOperationSerializer().send(DeleteProfileShareRequest { profileArn = ARN; shareId = "s"; clientRequestToken = "t" }),
    )

    @Test
    fun deleteReviewTemplate() = assertEquals(
        bare("DELETE", "/reviewTemplates/$EARN", "ClientRequestToken=t"),
        DeleteReviewTemplateOperationSerializer().send(DeleteReviewTemplateRequest { templateArn = ARN; clientRequestToken = "t" }),
    )

    // shareId "s/1" becomes s%2F1, so the path keeps four segments: templates, shares, the ARN and
    // the share id.
    @Test
    fun deleteTemplateShare() = assertEquals(
        bare("DELETE", "/templates/shares/$EARN/s%2F1", "ClientRequestToken=t"),
        DeleteTemplateShareOperationSerializer().send(DeleteTemplateShareRequest { templateArn = ARN; shareId = "s/1"; clientRequestToken = "t" }),
    )

    @Test
    fun deleteWorkload() = assertEquals(
        bare("DELETE", "/workloads/$EA", "ClientRequestToken=t"),
        DeleteWorkloadOperationSerializer().send(DeleteWorkloadRequest { workloadId = A; clientRequestToken = "t" }),
    )

    // Here workloadId is plain and shareId carries the escaped value, which checks that the second
    // label position is encoded as well.
    @Test
    fun deleteWorkloadShare() = assertEquals(
        bare("DELETE", "/workloads/w/shares/$EA", "ClientRequestToken=t"),
        DeleteWorkloadShareOperationSerializer().send(DeleteWorkloadShareRequest { workloadId = "w"; shareId = A; clientRequestToken = "t" }),
    )

    @Test
    fun disassociateLenses() = assertEquals(
        json("PATCH", "/workloads/$EA/disassociateLenses", """{"LensAliases":["a","b"]}"""),
        DisassociateLensesOperationSerializer().send(DisassociateLensesRequest { workloadId = A; lensAliases = listOf("a", "b") }),
    )

    // In the query, the space becomes %20 rather than +.
    @Test
    fun getLens() = assertEquals(
        bare("GET", "/lenses/$EA", "LensVersion=1%202"),
        GetLensOperationSerializer().send(GetLensRequest { lensAlias = A; lensVersion = "1 2" }),
    )

    // An Int query member is written as its decimal text.
    @Test
    fun getLensReview() = assertEquals(
        bare("GET", "/workloads/w/lensReviews/$EA", "MilestoneNumber=3"),
        GetLensReviewOperationSerializer().send(GetLensReviewRequest { workloadId = "w"; lensAlias = A; milestoneNumber = 3 }),
    )

    // Only members that are set appear in the query.
    @Test
    fun getLensVersionDifference() = assertEquals(
        bare("GET", "/lenses/$EA/versionDifference", "BaseLensVersion=1&TargetLensVersion=2"),
        GetLensVersionDifferenceOperationSerializer().send(GetLensVersionDifferenceRequest { lensAlias = A; baseLensVersion = "1"; targetLensVersion = "2" }),
    )

    // Three labels and no query members, so the query is the empty string that bare uses by
    // default.
    @Test
    fun getReviewTemplateAnswer() = assertEquals(
        bare("GET", "/reviewTemplates/$EARN/lensReviews/$EA/answers/q%2F1"),
        GetReviewTemplateAnswerOperationSerializer().send(GetReviewTemplateAnswerRequest { templateArn = ARN; lensAlias = A; questionId = "q/1" }),
    )

    // NextToken "n+x=" becomes n%2Bx%3D, so + and = cannot be read as a space or as a key-value
    // separator. Prioritized is written as PRIORITIZED.
    @Test
    fun listAnswers() = assertEquals(
        bare("GET", "/workloads/w/lensReviews/$EA/answers", "MaxResults=50&MilestoneNumber=2&NextToken=n%2Bx%3D&PillarId=p&QuestionPriority=PRIORITIZED"),
        ListAnswersOperationSerializer().send(
            ListAnswersRequest { workloadId = "w"; lensAlias = A; maxResults = 50; milestoneNumber = 2; nextToken = "n+x="; pillarId = "p"; questionPriority = QuestionPriority.Prioritized },
        ),
    )

    // This list operation is a POST, so its paging members go into the JSON body rather than the
    // query.
    @Test
    fun listCheckSummaries() = assertEquals(
        json("POST", "/workloads/$EA/checkSummaries", """{"ChoiceId":"c","LensArn":"l","MaxResults":10,"NextToken":"n","PillarId":"p","QuestionId":"q"}"""),
        ListCheckSummariesOperationSerializer().send(
            ListCheckSummariesRequest { workloadId = A; choiceId = "c"; lensArn = "l"; maxResults = 10; nextToken = "n"; pillarId = "p"; questionId = "q" },
        ),
    )

    // pillarId "p 1" becomes p%201, and QuestionPriority.None is written as NONE.
    @Test
    fun listLensReviewImprovements() = assertEquals(
        bare("GET", "/workloads/$EA/lensReviews/a/improvements", "MaxResults=5&MilestoneNumber=1&NextToken=n&PillarId=p%201&QuestionPriority=NONE"),
        ListLensReviewImprovementsOperationSerializer().send(
            ListLensReviewImprovementsRequest { workloadId = A; lensAlias = "a"; maxResults = 5; milestoneNumber = 1; nextToken = "n"; pillarId = "p 1"; questionPriority = QuestionPriority.None },
        ),
    )

    // ShareStatus.Accepted is written as ACCEPTED.
    @Test
    fun listProfileShares() = assertEquals(
        bare("GET", "/profiles/$EARN/shares", "MaxResults=5&NextToken=n&SharedWithPrefix=12&Status=ACCEPTED"),
        ListProfileSharesOperationSerializer().send(
            ListProfileSharesRequest { profileArn = ARN; maxResults = 5; nextToken = "n"; sharedWithPrefix = "12"; status = ShareStatus.Accepted },
        ),
    )

    // There is no label, and profileNamePrefix "my p" becomes my%20p.
    @Test
    fun listProfiles() = assertEquals(
        bare("GET", "/profileSummaries", "MaxResults=5&NextToken=n&ProfileNamePrefix=my%20p&ProfileOwnerType=SHARED"),
        ListProfilesOperationSerializer().send(ListProfilesRequest { maxResults = 5; nextToken = "n"; profileNamePrefix = "my p"; profileOwnerType = ProfileOwnerType.Shared }),
    )

    // "w&" is written as w%26, so the & is not read as a parameter separator.
    @Test
    fun listShareInvitations() = assertEquals(
        bare(
            "GET", "/shareInvitations",
            "LensNamePrefix=l&MaxResults=5&NextToken=n&ProfileNamePrefix=p&ShareResourceType=TEMPLATE&TemplateNamePrefix=t&WorkloadNamePrefix=w%26",
        ),
        ListShareInvitationsOperationSerializer().send(
            ListShareInvitationsRequest {
                lensNamePrefix = "l"; maxResults = 5; nextToken = "n"; profileNamePrefix = "p"
                shareResourceType = ShareResourceType.Template; templateNamePrefix = "t"; workloadNamePrefix = "w&"
            },
        ),
    )

    // The request has only a label, so the expected request has an empty query and no body.
    @Test
    fun listTagsForResource() = assertEquals(
        bare("GET", "/tags/$EARN"),
        ListTagsForResourceOperationSerializer().send(ListTagsForResourceRequest { workloadArn = ARN }),
    )

    @Test
    fun listTemplateShares() = assertEquals(
        bare("GET", "/templates/shares/$EARN", "MaxResults=5&NextToken=n&SharedWithPrefix=12&Status=PENDING"),
        ListTemplateSharesOperationSerializer().send(
            ListTemplateSharesRequest { templateArn = ARN; maxResults = 5; nextToken = "n"; sharedWithPrefix = "12"; status = ShareStatus.Pending },
        ),
    )

    // A map member becomes a JSON object under its own key.
    @Test
    fun tagResource() = assertEquals(
        json("POST", "/tags/$EARN", """{"Tags":{"k":"v","k2":"v2"}}"""),
        TagResourceOperationSerializer().send(TagResourceRequest { workloadArn = ARN; tags = mapOf("k" to "v", "k2" to "v2") }),
    )

    // PATCH with two labels, where the pillarNotes map becomes a nested object.
    @Test
    fun updateReviewTemplateLensReview() = assertEquals(
        json("PATCH", "/reviewTemplates/$EARN/lensReviews/$EA", """{"LensNotes":"n","PillarNotes":{"p":"x"}}"""),
        UpdateReviewTemplateLensReviewOperationSerializer().send(
            UpdateReviewTemplateLensReviewRequest { templateArn = ARN; lensAlias = A; lensNotes = "n"; pillarNotes = mapOf("p" to "x") },
        ),
    )

    // PermissionType.Readonly is written as READONLY.
    @Test
    fun updateWorkloadShare() = assertEquals(
        json("PATCH", "/workloads/$EA/shares/s%201", """{"PermissionType":"READONLY"}"""),
        UpdateWorkloadShareOperationSerializer().send(UpdateWorkloadShareRequest { workloadId = A; shareId = "s 1"; permissionType = PermissionType.Readonly }),
    )

    // A PUT whose token goes in the body, not in the query as with the DELETE operations.
    @Test
    fun upgradeLensReview() = assertEquals(
        json("PUT", "/workloads/w/lensReviews/$EA/upgrade", """{"ClientRequestToken":"t","MilestoneName":"m"}"""),
        UpgradeLensReviewOperationSerializer().send(UpgradeLensReviewRequest { workloadId = "w"; lensAlias = A; milestoneName = "m"; clientRequestToken = "t" }),
    )

    @Test
    fun missingPathLabelIsRefused() {
        // Each entry leaves out exactly one path label, and most set another member, so the
        // failure can only come from the missing label. Operations with two labels appear twice
        // and GetReviewTemplateAnswer three times, once per label. CreateWorkload, ListProfiles
        // and ListShareInvitations are absent, as their paths have no label.
        val sends: List<() -> Unit> = listOf(
            { CreateLensShareOperationSerializer().send(CreateLensShareRequest { sharedWith = "1" }) },
            { CreateLensVersionOperationSerializer().send(CreateLensVersionRequest { lensVersion = "1" }) },
            { CreateProfileShareOperationSerializer().send(CreateProfileShareRequest { sharedWith = "1" }) },
            { CreateWorkloadShareOperationSerializer().send(CreateWorkloadShareRequest { sharedWith = "1" }) },
            { DeleteLensOperationSerializer().send(DeleteLensRequest { clientRequestToken = "t" }) },
            { DeleteLensShareOperationSerializer().send(DeleteLensShareRequest { shareId = "s" }) },
            { DeleteLensShareOperationSerializer().send(DeleteLensShareRequest { lensAlias = "a" }) },
            { DeleteProfileOperationSerializer().send(DeleteProfileRequest { clientRequestToken = "t" }) },
            { DeleteProfileShareOperationSerializer().send(DeleteProfileShareRequest { shareId = "s" }) },
            { DeleteProfileShareOperationSerializer().send(DeleteProfileShareRequest { profileArn = "p" }) },
            { DeleteReviewTemplateOperationSerializer().send(DeleteReviewTemplateRequest { clientRequestToken = "t" }) },
            { DeleteTemplateShareOperationSerializer().send(DeleteTemplateShareRequest { shareId = "s" }) },
            { DeleteTemplateShareOperationSerializer().send(DeleteTemplateShareRequest { templateArn = "t" }) },
            { DeleteWorkloadOperationSerializer().send(DeleteWorkloadRequest { clientRequestToken = "t" }) },
            { DeleteWorkloadShareOperationSerializer().send(DeleteWorkloadShareRequest { shareId = "s" }) },
            { DeleteWorkloadShareOperationSerializer().send(DeleteWorkloadShareRequest { workloadId = "w" }) },
            { DisassociateLensesOperationSerializer().send(DisassociateLensesRequest { lensAliases = listOf("a") }) },
            { GetLensOperationSerializer().send(GetLensRequest { lensVersion = "1" }) },
            { GetLensReviewOperationSerializer().send(GetLensReviewRequest { lensAlias = "a" }) },
            { GetLensReviewOperationSerializer().send(GetLensReviewRequest { workloadId = "w" }) },
            { GetLensVersionDifferenceOperationSerializer().send(GetLensVersionDifferenceRequest { baseLensVersion = "1" }) },
            { GetReviewTemplateAnswerOperationSerializer().send(GetReviewTemplateAnswerRequest { lensAlias = "a"; questionId = "q" }) },
            { GetReviewTemplateAnswerOperationSerializer().send(GetReviewTemplateAnswerRequest { templateArn = "t"; questionId = "q" }) },
            { GetReviewTemplateAnswerOperationSerializer().send(GetReviewTemplateAnswerRequest { templateArn = "t"; lensAlias = "a" }) },
            { ListAnswersOperationSerializer().send(ListAnswersRequest { lensAlias = "a" }) },
            { ListAnswersOperationSerializer().send(ListAnswersRequest { workloadId = "w" }) },
            { ListCheckSummariesOperationSerializer().send(ListCheckSummariesRequest { choiceId = "c" }) },
            { ListLensReviewImprovementsOperationSerializer().send(ListLensReviewImprovementsRequest { lensAlias = "a" }) },
            { ListLensReviewImprovementsOperationSerializer().send(ListLensReviewImprovementsRequest { workloadId = "w" }) },
            { ListProfileSharesOperationSerializer().send(ListProfileSharesRequest { maxResults = 1 }) },
            { ListTagsForResourceOperationSerializer().send(ListTagsForResourceRequest {}) },
            { ListTemplateSharesOperationSerializer().send(ListTemplateSharesRequest { maxResults = 1 }) },
            { TagResourceOperationSerializer().send(TagResourceRequest { tags = mapOf("k" to "v") }) },
            { UpdateReviewTemplateLensReviewOperationSerializer().send(UpdateReviewTemplateLensReviewRequest { lensAlias = "a" }) },
            { UpdateReviewTemplateLensReviewOperationSerializer().send(UpdateReviewTemplateLensReviewRequest { templateArn = "t" }) },
            { UpdateWorkloadShareOperationSerializer().send(UpdateWorkloadShareRequest { shareId = "s" }) },
            { UpdateWorkloadShareOperationSerializer().send(UpdateWorkloadShareRequest { workloadId = "w" }) },
            { UpgradeLensReviewOperationSerializer().send(UpgradeLensReviewRequest { lensAlias = "a" }) },
            { UpgradeLensReviewOperationSerializer().send(UpgradeLensReviewRequest { workloadId = "w" }) },
        )
        // The case index in the message identifies the entry that did not throw
        // IllegalArgumentException.
        sends.forEachIndexed { i, send -> assertFailsWith<IllegalArgumentException>("case $i") { send() } }
    }

    /** Each operation with only its labels set: what goes in the query and the body. */
    private fun minimal(ctx: ExecutionContext): List<Pair<String, String?>> = listOf(
        CreateLensShareOperationSerializer().send(CreateLensShareRequest { lensAlias = "a" }, ctx),
        CreateLensVersionOperationSerializer().send(CreateLensVersionRequest { lensAlias = "a" }, ctx),
        CreateProfileShareOperationSerializer().send(CreateProfileShareRequest { profileArn = "p" }, ctx),
        CreateWorkloadOperationSerializer().send(CreateWorkloadRequest {}, ctx),
        CreateWorkloadShareOperationSerializer().send(CreateWorkloadShareRequest { workloadId = "w" }, ctx),
        DeleteLensOperationSerializer().send(DeleteLensRequest { lensAlias = "a" }, ctx),
        DeleteLensShareOperationSerializer().send(DeleteLensShareRequest { lensAlias = "a"; shareId = "s" }, ctx),
        DeleteProfileOperationSerializer().send(DeleteProfileRequest { profileArn = "p" }, ctx),
        DeleteProfileShareOperationSerializer().send(DeleteProfileShareRequest { profileArn = "p"; shareId = "s" }, ctx),
        DeleteReviewTemplateOperationSerializer().send(DeleteReviewTemplateRequest { templateArn = "t" }, ctx),
        DeleteTemplateShareOperationSerializer().send(DeleteTemplateShareRequest { templateArn = "t"; shareId = "s" }, ctx),
        DeleteWorkloadOperationSerializer().send(DeleteWorkloadRequest { workloadId = "w" }, ctx),
        DeleteWorkloadShareOperationSerializer().send(DeleteWorkloadShareRequest { workloadId = "w"; shareId = "s" }, ctx),
        UpgradeLensReviewOperationSerializer().send(UpgradeLensReviewRequest { workloadId = "w"; lensAlias = "a" }, ctx),
        DisassociateLensesOperationSerializer().send(DisassociateLensesRequest { workloadId = "w" }, ctx),
        GetLensOperationSerializer().send(GetLensRequest { lensAlias = "a" }, ctx),
        GetLensReviewOperationSerializer().send(GetLensReviewRequest { workloadId = "w"; lensAlias = "a" }, ctx),
        GetLensVersionDifferenceOperationSerializer().send(GetLensVersionDifferenceRequest { lensAlias = "a" }, ctx),
        ListAnswersOperationSerializer().send(ListAnswersRequest { workloadId = "w"; lensAlias = "a" }, ctx),
        ListCheckSummariesOperationSerializer().send(ListCheckSummariesRequest { workloadId = "w" }, ctx),
        ListLensReviewImprovementsOperationSerializer().send(ListLensReviewImprovementsRequest { workloadId = "w"; lensAlias = "a" }, ctx),
        ListProfileSharesOperationSerializer().send(ListProfileSharesRequest { profileArn = "p" }, ctx),
        ListProfilesOperationSerializer().send(ListProfilesRequest {}, ctx),
        ListShareInvitationsOperationSerializer().send(ListShareInvitationsRequest {}, ctx),
        ListTemplateSharesOperationSerializer().send(ListTemplateSharesRequest { templateArn = "t" }, ctx),
        TagResourceOperationSerializer().send(TagResourceRequest { workloadArn = "w" }, ctx),
        UpdateReviewTemplateLensReviewOperationSerializer().send(UpdateReviewTemplateLensReviewRequest { templateArn = "t"; lensAlias = "a" }, ctx),
        UpdateWorkloadShareOperationSerializer().send(UpdateWorkloadShareRequest { workloadId = "w"; shareId = "s" }, ctx),
    ).map { it.query to it.body }

    // The provider returns k1, k2 and so on from a counter, one value per call, so the expected
    // tokens depend on the order of the list in minimal. The first five operations put the token
    // in the JSON body, and the eight DELETE operations put it in the query with no body.
    // UpgradeLensReview takes k14 in its body. The remaining fourteen operations send no token,
    // and their unset members are left out, so their bodies are either {} or absent.
    @Test
    fun generatedTokensAndNullMembersLeftOut() {
        var n = 0
        // The pre-increment makes the first token k1.
        val ctx = ExecutionContext().apply { idempotencyTokenProvider = IdempotencyTokenProvider { "k${++n}" } }
        val token = { i: Int -> """{"ClientRequestToken":"k$i"}""" }
        val query = { i: Int -> "ClientRequestToken=k$i" }
        // The pairs are query to body: entries 1 to 5 give an empty query and a token body, 6 to
        // 13 give a token query and no body, then comes entry 14, then the fourteen operations
        // without a token. That makes twenty-eight entries, matching minimal.
        assertEquals(
            (1..5).map { "" to token(it) } + (6..13).map { query(it) to null } + listOf("" to token(14)) +
                listOf("{}", null, null, null, null, "{}", null, null, null, null, null, "{}", "{}", "{}").map { "" to it },
            minimal(ctx),
        )
        // Without a provider on the context, each call gets its own fresh token, even on one context.
        val plain = ExecutionContext()
        // Only the first fourteen operations carry a token, so only they can differ between the
        // two runs, and each must.
        val first = minimal(plain).take(14)
        val second = minimal(plain).take(14)
        first.zip(second).forEach { (a, b) -> assertNotEquals(a, b) }
    }
}

/*
 * Uses reflection over each model's builder to check copy, equality, hashing and printing one
 * member at a time. For every listed model, a full instance with all builder fields set is
 * compared with variants that have a single field cleared, so each member must change the result.
 * nestedBuilders covers the DSL functions that build a member model in place, and empties covers
 * responses that have no members. Because fields are cleared on the builder before build, make and
 * copy must run their block on an instance of the builder class that the Case names.
 */
package aws.sdk.kotlin.services.wellarchitected

import aws.sdk.kotlin.services.wellarchitected.model.*
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNotSame

class ModelDslTest {
    /** A model class built with every member set ([make] applies its block last) and its copy. */
    class Case<T : Any, B : Any>(private val builder: Class<B>, val make: (B.() -> Unit) -> T, val copy: (T, B.() -> Unit) -> T) {
        /**
         * Every instance field of the builder counts as one model member. Static fields belong to
         * the class, so they are dropped, and each field is made accessible so clear can write it
         * even when it is private. A field added to a builder joins every loop below, and make
         * must then set it.
         */
        val members: List<Field> = builder.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.onEach { it.isAccessible = true }

        /**
         * Returns a block that nulls one field on the builder it runs on. Because make runs the
         * block after setting everything, only this member ends up null. Field.set throws if its
         * receiver is not an instance of the builder class, so copy has to hand the block that
         * same builder type.
         */
        fun clear(f: Field): B.() -> Unit = { f.set(this, null) }
    }

    // Each read builds a new nested instance, so two objects built alike share none.
    private val dc get() = WorkloadDiscoveryConfig { trustedAdvisorIntegrationStatus = TrustedAdvisorIntegrationStatus.Enabled }
    private val jc get() = WorkloadJiraConfigurationInput { jiraProjectKey = "K" }
    private val content get() = ChoiceContent { url = "u" }
    /**
     * Gives Choice a member whose value is a list of models that themselves hold a list of models,
     * so copying and equality are checked below the top level.
     */
    private val resources get() = listOf(AdditionalResources.Builder().apply { content = listOf(ChoiceContent { url = "r" }) }.build())
    private val summaries get() = listOf(LensShareSummary.Builder().apply { shareId = "s" }.build())
    private val template get() = ReviewTemplate { templateName = "t" }
    private val invitation get() = ShareInvitation { shareInvitationId = "s" }

    /**
     * Each make sets every builder field to a non-null value before running x. A field left unset
     * would already be null in the full object, so clearing it would change nothing, and the
     * equality and toString tests would fail for that field. toStringShowsEveryMember picks
     * entries by index (0, 1, 5, 6, 7 and 9), so inserting or reordering entries changes which
     * models it expects.
     */
    private val cases = listOf(
        Case(ListLensSharesRequest.Builder::class.java, { x -> ListLensSharesRequest { lensAlias = "a"; maxResults = 5; nextToken = "n"; sharedWithPrefix = "s"; status = ShareStatus.Pending; x() } }, { t, x -> t.copy(x) }),
        Case(ListLensesRequest.Builder::class.java, { x -> ListLensesRequest { lensName = "l"; lensStatus = LensStatusType.Draft; lensType = LensType.CustomSelf; maxResults = 10; nextToken = "n"; x() } }, { t, x -> t.copy(x) }),
        Case(CreateWorkloadRequest.Builder::class.java, { x ->
            CreateWorkloadRequest {
                // Twenty members are set here, including the nested dc and jc, so clearing
                // discoveryConfig or jiraConfiguration checks that a nested value takes part in
                // equals, hashCode and toString.
                accountIds = listOf("1"); applications = listOf("a"); architecturalDesign = "ad"; awsRegions = listOf("r"); clientRequestToken = "t"
                description = "d"; discoveryConfig = dc; environment = WorkloadEnvironment.Production; industry = "i"; industryType = "it"
                jiraConfiguration = jc; lenses = listOf("l"); nonAwsRegions = listOf("n"); notes = "no"; pillarPriorities = listOf("p")
                profileArns = listOf("pa"); reviewOwner = "ro"; reviewTemplateArns = listOf("rt"); tags = mapOf("k" to "v"); workloadName = "w"; x()
            }
        }, { t, x -> t.copy(x) }),
        Case(UpdateWorkloadRequest.Builder::class.java, { x ->
            UpdateWorkloadRequest {
                accountIds = listOf("1"); applications = listOf("a"); architecturalDesign = "ad"; awsRegions = listOf("r"); description = "d"
                discoveryConfig = dc; environment = WorkloadEnvironment.Preproduction; improvementStatus = WorkloadImprovementStatus.Complete
                industry = "i"; industryType = "it"; isReviewOwnerUpdateAcknowledged = true; jiraConfiguration = jc; nonAwsRegions = listOf("n")
                notes = "no"; pillarPriorities = listOf("p"); reviewOwner = "ro"; workloadId = "id"; workloadName = "w"; x()
            }
        }, { t, x -> t.copy(x) }),
        Case(Choice.Builder::class.java, { x -> Choice { additionalResources = resources; choiceId = "c"; description = "d"; helpfulResource = content; improvementPlan = content; title = "t"; x() } }, { t, x -> t.copy(x) }),
        Case(ChoiceAnswer.Builder::class.java, { x -> ChoiceAnswer { choiceId = "c"; notes = "n"; reason = ChoiceReason.Other; status = ChoiceStatus.Selected; x() } }, { t, x -> t.copy(x) }),
        Case(ChoiceAnswerSummary.Builder::class.java, { x -> ChoiceAnswerSummary { choiceId = "c"; reason = ChoiceReason.None; status = ChoiceStatus.Unselected; x() } }, { t, x -> t.copy(x) }),
        Case(UpdateShareInvitationRequest.Builder::class.java, { x -> UpdateShareInvitationRequest { shareInvitationAction = ShareInvitationAction.Accept; shareInvitationId = "s"; x() } }, { t, x -> t.copy(x) }),
        Case(ListLensSharesResponse.Builder::class.java, { x -> ListLensSharesResponse { lensShareSummaries = summaries; nextToken = "n"; x() } }, { t, x -> t.copy(x) }),
        Case(CreateTemplateShareResponse.Builder::class.java, { x -> CreateTemplateShareResponse { shareId = "s"; templateArn = "t"; x() } }, { t, x -> t.copy(x) }),
        Case(UpdateReviewTemplateResponse.Builder::class.java, { x -> UpdateReviewTemplateResponse { reviewTemplate = template; x() } }, { t, x -> t.copy(x) }),
        Case(UpdateShareInvitationResponse.Builder::class.java, { x -> UpdateShareInvitationResponse { shareInvitation = invitation; x() } }, { t, x -> t.copy(x) }),
    )

    /**
     * Each lambda builds a fresh instance on every call, so equality is always tested between two
     * separately built objects, never between an object and itself.
     */
    private val empties: List<() -> Any> = listOf(
        { AssociateLensesResponse {} }, { AssociateProfilesResponse {} }, { DeleteLensResponse {} }, { DeleteLensShareResponse {} },
        { DeleteProfileResponse {} }, { DeleteProfileShareResponse {} }, { DeleteReviewTemplateResponse {} },
        { DeleteTemplateShareResponse {} }, { DeleteWorkloadResponse {} },
    )

    @Test
    fun nestedBuilders() {
        // Each nested function such as discoveryConfig { } builds that member from a block. The
        // expected list lines up with the list of reads position by position, so a single
        // assertEquals covers every value.
        val create = CreateWorkloadRequest {
            workloadName = "w"
            // This config is thrown away by the next discoveryConfig call, so Disabled must not
            // survive; the second expected value is null for this reason.
            discoveryConfig { trustedAdvisorIntegrationStatus = TrustedAdvisorIntegrationStatus.Disabled }
            discoveryConfig { workloadResourceDefinition = listOf(DefinitionType.AppRegistry) } // replaces, does not merge
            jiraConfiguration { issueManagementStatus = WorkloadIssueManagementStatus.Inherit; issueManagementType = IssueManagementType.Manual; jiraProjectKey = "K" }
        }
        val update = UpdateWorkloadRequest {
            workloadId = "id"
            discoveryConfig { trustedAdvisorIntegrationStatus = TrustedAdvisorIntegrationStatus.Enabled; workloadResourceDefinition = listOf(DefinitionType.WorkloadMetadata) }
            jiraConfiguration { issueManagementStatus = WorkloadIssueManagementStatus.Disabled }
        }
        val choice = Choice { choiceId = "c"; helpfulResource { displayText = "h"; url = "hu" }; improvementPlan { displayText = "i"; url = "iu" } }
        val tpl = UpdateReviewTemplateResponse {
            reviewTemplate { templateArn = "arn"; templateName = "n"; lenses = listOf("l"); questionCounts = mapOf(Question.Answered to 2); updatedAt = Instant.EPOCH }
        }.reviewTemplate!!
        // fromValue("LENS") must give a value equal to ShareResourceType.Lens, and the members
        // never set, such as tpl.owner and inv.workloadId, must read back as null.
        val inv = UpdateShareInvitationResponse { shareInvitation { shareInvitationId = "s"; shareResourceType = ShareResourceType.fromValue("LENS"); lensAlias = "a" } }.shareInvitation!!
        // Reads use ?., so if a nested model were not built, its fields would show up as nulls in
        // the wrong positions rather than as an exception.
        assertEquals(
            listOf(
                "w", null, listOf(DefinitionType.AppRegistry), WorkloadIssueManagementStatus.Inherit, IssueManagementType.Manual, "K",
                "id", TrustedAdvisorIntegrationStatus.Enabled, listOf(DefinitionType.WorkloadMetadata), WorkloadIssueManagementStatus.Disabled, null,
                "c", "h", "hu", "i", "iu",
                "arn", "n", listOf("l"), mapOf(Question.Answered to 2), Instant.EPOCH, null,
                "s", ShareResourceType.Lens, "a", null,
            ),
            listOf(
                create.workloadName, create.discoveryConfig?.trustedAdvisorIntegrationStatus, create.discoveryConfig?.workloadResourceDefinition,
                create.jiraConfiguration?.issueManagementStatus, create.jiraConfiguration?.issueManagementType, create.jiraConfiguration?.jiraProjectKey,
                update.workloadId, update.discoveryConfig?.trustedAdvisorIntegrationStatus, update.discoveryConfig?.workloadResourceDefinition,
                update.jiraConfiguration?.issueManagementStatus, update.jiraConfiguration?.jiraProjectKey,
                choice.choiceId, choice.helpfulResource?.displayText, choice.helpfulResource?.url, choice.improvementPlan?.displayText, choice.improvementPlan?.url,
                tpl.templateArn, tpl.templateName, tpl.lenses, tpl.questionCounts, tpl.updatedAt, tpl.owner,
                inv.shareInvitationId, inv.shareResourceType, inv.lensAlias, inv.workloadId,
            ),
        )
    }

    /** copy() copies every member; its block changes only what it sets; the original is left alone. */
    @Test
    fun copy() {
        fun <T : Any, B : Any> check(c: Case<T, B>) {
            val full = c.make {}
            // Copying with an empty block must give a new object that prints and compares the same
            // as the original.
            val same = c.copy(full) {}
            assertNotSame(full, same)
            assertEquals(full.toString(), same.toString())
            assertEquals(full, same)
            // For each member, clearing it through copy must give the same result as building from
            // scratch with that member cleared. The f.name message names the member that fails.
            for (f in c.members) {
                val changed = c.copy(full, c.clear(f))
                assertEquals(c.make(c.clear(f)).toString(), changed.toString(), f.name)
                assertEquals(c.make(c.clear(f)), changed, f.name)
                // A fresh full build must still print the same as full, so none of the copies
                // above changed the original object.
                assertEquals(c.make {}.toString(), full.toString(), f.name)
            }
        }
        cases.forEach { check(it) }
        // In this example only maxResults and status change, and lensAlias carries over. The next
        // assert shows that req itself still holds maxResults = 5.
        val req = ListLensSharesRequest { lensAlias = "a"; maxResults = 5 }
        assertEquals(ListLensSharesRequest { lensAlias = "a"; maxResults = 7; status = ShareStatus.Failed }, req.copy { maxResults = 7; status = ShareStatus.Failed })
        assertEquals(ListLensSharesRequest { lensAlias = "a"; maxResults = 5 }, req)
    }

    @Test
    fun equalsAndHashCode() {
        // Each cleared variant is compared in both directions, which requires equals to be
        // symmetric. Its hash must also differ, which holds only while the chosen test values do
        // not collide.
        fun <T : Any, B : Any> check(c: Case<T, B>) {
            val full = c.make {}
            assertEquals(c.make {}, full)
            assertEquals(c.make {}.hashCode(), full.hashCode())
            assertNotEquals<Any>(Any(), full)
            for (f in c.members) {
                val other = c.make(c.clear(f))
                assertNotEquals(full, other, f.name)
                assertNotEquals(other, full, f.name)
                assertNotEquals(full.hashCode(), other.hashCode(), f.name)
            }
        }
        cases.forEach { check(it) }
        // Each empty response must equal a fresh build of itself and differ from the next entry.
        // (i + 1) % empties.size wraps the last index to 0, so with nine entries
        // DeleteWorkloadResponse is compared with AssociateLensesResponse. With no members to
        // compare, only the class can make them unequal.
        empties.forEachIndexed { i, make ->
            assertEquals(make(), make())
            assertEquals(make().hashCode(), make().hashCode())
            assertNotEquals(make(), empties[(i + 1) % empties.size]())
        }
        // Both models hold the same choiceId, so equals must compare the class and not just the
        // member values.
        assertNotEquals<Any>(ChoiceAnswer { choiceId = "c" }, ChoiceAnswerSummary { choiceId = "c" })
        // The values the hashCode comments give.
        assertEquals(148955, ListLensSharesRequest { maxResults = 5 }.hashCode())
        // maxResults is the fourth of five members, so 10 is multiplied by 31 once, giving 310.
        assertEquals(310, ListLensesRequest { maxResults = 10 }.hashCode())
        // workloadName is the last member, so the hash is just "a".hashCode(), which is 97.
        assertEquals(97, CreateWorkloadRequest { workloadName = "a" }.hashCode())
        // choiceId is the first of three members, so its hash is multiplied by 31 twice.
        assertEquals(961 * "c".hashCode(), ChoiceAnswerSummary { choiceId = "c" }.hashCode())
        assertEquals(ChoiceStatus.Selected.hashCode(), ChoiceAnswerSummary { status = ChoiceStatus.Selected }.hashCode())
        // With every member null, each step adds 0, so the hash stays 0.
        assertEquals(0, ChoiceAnswer {}.hashCode())
        assertEquals(0, UpdateShareInvitationRequest {}.hashCode())
    }

    @Test
    fun toStringShowsEveryMember() {
        // Clearing any single member must change the printed text, so every member has to appear
        // in toString.
        for (c in cases) {
            // The list's element type does not fix T and B, so make cannot accept clear(f) until
            // the Case is cast. The block writes only through reflection.
            @Suppress("UNCHECKED_CAST")
            (c as Case<Any, Any>).members.forEach { f -> assertNotEquals(c.make {}.toString(), c.make(c.clear(f)).toString(), f.name) }
        }
        // These strings pin the format. It is the class name, then name=value pairs in declaration
        // order, joined by commas with no spaces. null prints as null, lists as [..], maps as
        // {k=v}, enum values by their Kotlin name, and nested models through their own toString.
        assertEquals(
            listOf(
                "ListLensSharesRequest(lensAlias=a,maxResults=5,nextToken=n,sharedWithPrefix=s,status=Pending)",
                "ListLensesRequest(lensName=l,lensStatus=Draft,lensType=CustomSelf,maxResults=10,nextToken=n)",
                "ChoiceAnswer(choiceId=c,notes=n,reason=Other,status=Selected)",
                "ChoiceAnswerSummary(choiceId=c,reason=None,status=Unselected)",
                "UpdateShareInvitationRequest(shareInvitationAction=Accept,shareInvitationId=s)",
                "ListLensSharesResponse(lensShareSummaries=null,nextToken=n)",
                "CreateTemplateShareResponse(shareId=s,templateArn=t)",
                "CreateWorkloadRequest(accountIds=[1],applications=null,architecturalDesign=null,awsRegions=null,clientRequestToken=t," +
                    "description=null,discoveryConfig=null,environment=Production,industry=null,industryType=null,jiraConfiguration=null," +
                    "lenses=null,nonAwsRegions=null,notes=null,pillarPriorities=null,profileArns=null,reviewOwner=null,reviewTemplateArns=null," +
                    "tags={k=v},workloadName=w)",
                "UpdateWorkloadRequest(accountIds=null,applications=null,architecturalDesign=null,awsRegions=null,description=null," +
                    "discoveryConfig=null,environment=null,improvementStatus=null,industry=null,industryType=null,isReviewOwnerUpdateAcknowledged=false," +
                    "jiraConfiguration=null,nonAwsRegions=null,notes=null,pillarPriorities=null,reviewOwner=null,workloadId=id,workloadName=null)",
                "Choice(additionalResources=null,choiceId=c,description=null,helpfulResource=ChoiceContent(displayText=null,url=u),improvementPlan=null,title=t)",
                "UpdateReviewTemplateResponse(reviewTemplate=null)",
                "DeleteLensResponse()",
            ),
            listOf(
                cases[0].make {}, cases[1].make {}, cases[5].make {}, cases[6].make {}, cases[7].make {},
                ListLensSharesResponse { nextToken = "n" }, cases[9].make {},
                CreateWorkloadRequest { accountIds = listOf("1"); clientRequestToken = "t"; environment = WorkloadEnvironment.Production; tags = mapOf("k" to "v"); workloadName = "w" },
                UpdateWorkloadRequest { isReviewOwnerUpdateAcknowledged = false; workloadId = "id" },
                Choice { choiceId = "c"; helpfulResource = content; title = "t" }, UpdateReviewTemplateResponse {}, DeleteLensResponse {},
            ).map { it.toString() },
        )
        // Each empty response must print as its simple class name followed by (), as in
        // DeleteLensResponse().
        assertEquals(empties.map { it()::class.simpleName + "()" }, empties.map { it().toString() })
    }
}

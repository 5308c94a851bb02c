package aws.sdk.kotlin.services.wellarchitected

import aws.sdk.kotlin.services.wellarchitected.model.CreateLensShareRequest
import aws.sdk.kotlin.services.wellarchitected.serde.CreateLensShareOperationSerializer
import kotlin.test.Test
import kotlin.test.assertEquals

class SmokeTest {
    @Test
    fun createLensShare() {
        val sent = CreateLensShareOperationSerializer().send(CreateLensShareRequest { lensAlias = "a/b c"; sharedWith = "123"; clientRequestToken = "t" })
        assertEquals(SentRequest("POST", "/lenses/a%2Fb%20c/shares", "", """{"ClientRequestToken":"t","SharedWith":"123"}""", "application/json"), sent)
    }
}

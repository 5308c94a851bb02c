/*
 * Shows one round trip through the generated serde classes. A workload request built with the
 * model builder DSL is serialized, and its method, path and body are printed. A successful
 * GetLensReview reply is read into a typed response. An error reply with status 404 is read and
 * caught as a WellArchitectedException, whose class name and message are printed.
 */
package aws.sdk.kotlin.services.wellarchitected

import aws.sdk.kotlin.services.wellarchitected.model.CreateWorkloadRequest
import aws.sdk.kotlin.services.wellarchitected.model.TrustedAdvisorIntegrationStatus
import aws.sdk.kotlin.services.wellarchitected.model.WellArchitectedException
import aws.sdk.kotlin.services.wellarchitected.model.WorkloadEnvironment
import aws.sdk.kotlin.services.wellarchitected.serde.CreateWorkloadOperationSerializer
import aws.sdk.kotlin.services.wellarchitected.serde.GetLensReviewOperationDeserializer

/** Serializes one request, reads one reply and one error reply. */
fun main() {
    val request = CreateWorkloadRequest {
        workloadName = "shop"
        environment = WorkloadEnvironment.Production
        lenses = listOf("wellarchitected")
        discoveryConfig { trustedAdvisorIntegrationStatus = TrustedAdvisorIntegrationStatus.Enabled }
    }
    val sent = CreateWorkloadOperationSerializer().send(request)
    println("${sent.method} ${sent.path} ${sent.body}")

    val deserializer = GetLensReviewOperationDeserializer()
    val review = deserializer.receive("""{"WorkloadId":"w-1","LensReview":{"LensAlias":"serverless","RiskCounts":{"HIGH":2}}}""")
    println("workload ${review.workloadId}: lens ${review.lensReview?.lensAlias}, risks ${review.lensReview?.riskCounts}")

    try {
        // For an error reply, receive throws instead of returning, so the catch block prints the
        // typed exception.
        deserializer.receive("""{"code":"ResourceNotFoundException","Message":"No such workload"}""", status = 404)
    } catch (e: WellArchitectedException) {
        println("${e::class.simpleName}: ${e.message}")
    }
}

package aws.sdk.kotlin.services.wellarchitected.model

/**
 * Lets the public inline reviewTemplate builder function reach the companion from inlined caller
 * code.
 */
@OptIn(ExperimentalStdlibApi::class)
@PublishedApi
internal val awsSdkKotlinServicesWellarchitectedModelReviewTemplateDslBuilderRef: ReviewTemplate.Companion = ReviewTemplate

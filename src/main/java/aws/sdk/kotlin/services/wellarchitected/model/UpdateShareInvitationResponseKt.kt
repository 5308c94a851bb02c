package aws.sdk.kotlin.services.wellarchitected.model

/**
 * Lets the public inline shareInvitation builder function reach the companion from inlined caller
 * code.
 */
@OptIn(ExperimentalStdlibApi::class)
@PublishedApi
internal val awsSdkKotlinServicesWellarchitectedModelShareInvitationDslBuilderRef: ShareInvitation.Companion = ShareInvitation

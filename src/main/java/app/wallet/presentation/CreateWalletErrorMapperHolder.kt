package app.wallet.presentation

/**
 * Holder for the create wallet error mapper.
 */
internal class CreateWalletErrorMapperHolder(
    val createWalletExceptionToPresentationMapper: CreateWalletErrorMapper,
)

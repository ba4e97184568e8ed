/*
 * Creates a wallet by handing the input string list unchanged to
 * CreateWalletRepositoryImpl.createWallet and returning its domain model. The injected repository
 * must be CreateWalletRepositoryImpl, otherwise the cast in executeInBackground throws
 * ClassCastException.
 */
package app.wallet.usecase

import coroutines.CoroutineContextProvider
import repository.CreateWalletRepository
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import createwallet.CreateWalletRepositoryImpl
import io.enabl3.android.enabl3androidsdk.createwallet.domain.model.CreateWalletDomainModel

/**
 * Use case that creates a wallet from the given input.
 *
 * @property createWalletRepository Instance of [CreateWalletRepository].
 */
internal class CreateWalletUseCase(
    private val createWalletRepository: CreateWalletRepository,
    coroutineContextProvider: CoroutineContextProvider,
) : BackgroundExecutingUseCase<List<String>, CreateWalletDomainModel>(coroutineContextProvider) {

    /**
     * No validation happens here, so an empty list reaches the repository as is.
     */
    override suspend fun executeInBackground(input: List<String>): CreateWalletDomainModel =
        (createWalletRepository as CreateWalletRepositoryImpl).createWallet(input)
}

/*
 * Fetches the seed phrase by delegating to CreateWalletRepositoryImpl.getSeedPhrase, ignoring the
 * Unit input and returning its domain model as received.
 */
package app.wallet.usecase

import coroutines.CoroutineContextProvider
import repository.CreateWalletRepository
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import createwallet.CreateWalletRepositoryImpl
import io.enabl3.android.enabl3androidsdk.createwallet.domain.model.GetSeedPhraseDomainModel

/**
 * Use case that returns the seed phrase.
 *
 * @property createWalletRepository Instance of [CreateWalletRepository].
 */
internal class GetSeedPhraseUseCase(
    private val createWalletRepository: CreateWalletRepository,
    coroutineContextProvider: CoroutineContextProvider,
) : BackgroundExecutingUseCase<Unit, GetSeedPhraseDomainModel>(coroutineContextProvider) {

    /**
     * The injected repository must be CreateWalletRepositoryImpl; any other implementation makes
     * this cast throw ClassCastException.
     */
    override suspend fun executeInBackground(input: Unit): GetSeedPhraseDomainModel =
        (createWalletRepository as CreateWalletRepositoryImpl).getSeedPhrase()
}

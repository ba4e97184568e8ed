package app.wallet.usecase

import coroutines.CoroutineContextProvider
import repository.CreateWalletRepository
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import createwallet.CreateWalletRepositoryImpl

/**
 * Use case that returns the seed phrase.
 *
 * @property createWalletRepository Instance of [CreateWalletRepository].
 */
internal class GetSeedPhraseUseCase(
    private val createWalletRepository: CreateWalletRepository,
    coroutineContextProvider: CoroutineContextProvider,
) : BackgroundExecutingUseCase<Unit, String>(coroutineContextProvider) {

    /**
     * Casts to the concrete repository, so another CreateWalletRepository implementation throws
     * ClassCastException here.
     */
    override suspend fun executeInBackground(input: Unit): String =
        (createWalletRepository as CreateWalletRepositoryImpl).getSeedPhrase()
}

/*
 * Fetches wallet info from the TorriVikRepository as a use case that takes no input and runs
 * through BackgroundExecutingUseCase with the supplied CoroutineContextProvider.
 */
package app.store

import domain.CryptoDepositRepository as TorriVikRepository
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.torrivik.domain.model.WalletInfoDomainModel

class RepositoryFetchUseCase(val repository: TorriVikRepository, coroutineContextProvider: CoroutineContextProvider) :
    BackgroundExecutingUseCase<Unit, WalletInfoDomainModel>(coroutineContextProvider) {
    /**
     * The Unit input is ignored, and the repository result is returned as is.
     */
    override suspend fun executeInBackground(input: Unit): WalletInfoDomainModel {
        // This runs in the background context supplied by the provider.
        return repository.fetchWalletInfo()
    }

}

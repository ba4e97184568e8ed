package app.store

import domain.CryptoDepositRepository as TorriVikRepository
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase

class RepositoryFetchUseCase(val repository: TorriVikRepository, coroutineContextProvider: CoroutineContextProvider) :
    BackgroundExecutingUseCase<Unit, Any?>(coroutineContextProvider) {
    override suspend fun executeInBackground(input: Unit): Any? {
        // This runs in the background context supplied by the provider; the result is returned
        // untyped as Any?.
        return repository.fetchWalletInfo()
    }

}

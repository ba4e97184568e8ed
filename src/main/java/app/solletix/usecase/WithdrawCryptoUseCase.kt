/*
 * Carries out a crypto withdrawal as a background use case. executeInBackground passes the
 * request's amount and address, in that order, to withdrawCrypto on the repository and returns
 * that result unchanged as the withdrawal result model. Neither value is checked here before the
 * call, and nothing is caught, so whatever withdrawCrypto returns or throws is what the caller
 * sees.
 */
package app.solletix.usecase

import app.config.SolleTixRepositoryImpl
import app.solletix.repository.SolleTixRepository
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.solletix.domain.model.WithdrawCryptoRequestDomainModel
import io.enabl3.android.enabl3androidsdk.solletix.domain.model.WithdrawCryptoDomainModel as WithdrawCryptoResultDomainModel

class WithdrawCryptoUseCase(
    private val repository: SolleTixRepository,
    coroutineContextProvider: CoroutineContextProvider,
) : BackgroundExecutingUseCase<WithdrawCryptoRequestDomainModel, WithdrawCryptoResultDomainModel>(coroutineContextProvider) {

    /**
     * The cast throws ClassCastException unless the injected repository is a
     * SolleTixRepositoryImpl.
     */
    override suspend fun executeInBackground(value: WithdrawCryptoRequestDomainModel): WithdrawCryptoResultDomainModel {
        return (repository as SolleTixRepositoryImpl).withdrawCrypto(value.amount, value.address)
    }
}

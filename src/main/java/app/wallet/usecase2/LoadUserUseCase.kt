/*
 * Delegates to the repository's getCommissions and passes its CommissionsDomainModel through, with
 * no mapping, caching or error handling here.
 */
package app.wallet.usecase2

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import app.domain.UserRepository
import io.enabl3.android.enabl3androidsdk.common.domain.model.CommissionsDomainModel

/**
 * Returns the repository's commissions result.
 */
class LoadUserUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, CommissionsDomainModel>(coroutineContextProvider) {
    /**
     * The Unit parameter is ignored, and each call invokes getCommissions again.
     */
    override suspend fun executeInBackground(params: Unit) = userRepository.getCommissions()
}

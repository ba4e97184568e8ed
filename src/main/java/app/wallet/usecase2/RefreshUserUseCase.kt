package app.wallet.usecase2

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import app.domain.UserRepository

/**
 * Returns the stored selected-balance value, which HasWalletUseCase sets from the wallet check.
 */
class RefreshUserUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, Any?>(coroutineContextProvider) {
    /**
     * The result is typed as Any?, so callers must cast it themselves.
     */
    override suspend fun executeInBackground(params: Unit)  = userRepository.getSelectedBalance()
}

/*
 * Returns the repository's getSelectedBalance result as a BalanceDomainModel and takes no input.
 */
package app.wallet.usecase2

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import app.domain.UserRepository
import io.enabl3.android.enabl3androidsdk.common.domain.model.BalanceDomainModel

class RefreshUserUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, BalanceDomainModel>(coroutineContextProvider) {
    /**
     * Despite the class name, this call only reads a value and changes no state of its own.
     */
    override suspend fun executeInBackground(params: Unit)  = userRepository.getSelectedBalance()
}

/*
 * Calls the repository's hasWallet, stores a Boolean taken from that result through
 * setSelectedBalance, and then returns the result unchanged.
 */
package app.wallet.usecase2

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.common.domain.model.HasWalletDomainModel
import app.domain.UserRepository

class HasWalletUseCase (
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, HasWalletDomainModel>(coroutineContextProvider) {
    override suspend fun executeInBackground(params: Unit): HasWalletDomainModel {
        val result = userRepository.hasWallet()
        // A Success stores its hasWallet value and an Error stores false; any other result stores
        // nothing, so the stored value keeps its earlier state.
        if (result is HasWalletDomainModel.Success) {
            val hasWallet = (result as HasWalletDomainModel.Success).hasWallet
            userRepository.setSelectedBalance(hasWallet)
        } else if (result is HasWalletDomainModel.Error) {
            userRepository.setSelectedBalance(false)
        }
        return result
    }
}

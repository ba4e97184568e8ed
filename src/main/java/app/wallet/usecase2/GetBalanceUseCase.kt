/*
 * Turns the repository's web3 balance result into a plain BigDecimal and falls back to zero
 * whenever the result is not a Success.
 */
package app.wallet.usecase2

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.common.domain.model.BalanceDomainModel
import java.math.BigDecimal
import app.domain.UserRepository

class GetBalanceUseCase (
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, BigDecimal>(coroutineContextProvider) {
    override suspend fun executeInBackground(params: Unit): BigDecimal {
        // Zero is the default, so an error result also yields 0, and callers cannot tell it apart
        // from a real zero balance.
        var balance: BigDecimal = BigDecimal.ZERO
        val result = userRepository.getWeb3Balance()
        if (result is BalanceDomainModel.Success) {
            balance = result.amount
        }
        return balance
    }
}

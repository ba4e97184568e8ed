/*
 * Fetches the widget balance from the user repository and reduces it to a plain amount; the base
 * use case runs executeInBackground with contexts taken from the provider.
 */
package app.wallet.usecase2

import app.domain.UserRepository
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.common.domain.model.BalanceDomainModel
import java.math.BigDecimal

class GetBalanceAmountUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider,
) : BackgroundExecutingUseCase<Unit, BigDecimal>(coroutineContextProvider) {

    /**
     * Any result other than Success becomes zero, so callers cannot tell a failed lookup apart
     * from an empty balance.
     */
    override suspend fun executeInBackground(input: Unit): BigDecimal =
        when (val result = userRepository.getWidgetBalance()) {
            is BalanceDomainModel.Success -> result.amount
            else -> BigDecimal.ZERO
        }
}

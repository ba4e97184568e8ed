/*
 * Multiplies a pair of BigDecimal amounts, first times second, with no rounding or precision limit
 * applied here.
 */
package app.wallet.usecase2

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import java.math.BigDecimal

/**
 * BigDecimal.multiply adds the scales of the two operands, so 1.5 times 2.00 gives 3.000, not 3.
 */
class MultiplyAmountsUseCase(
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Pair<BigDecimal, BigDecimal>, BigDecimal>(coroutineContextProvider) {
    /**
     * Both amounts are multiplied as BigDecimal, for example 2 and 3 give BigDecimal 6.
     */
    override suspend fun executeInBackground(params: Pair<BigDecimal, BigDecimal>) =
        params.first.multiply(params.second)
}

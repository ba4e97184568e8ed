package app.wallet.usecase2

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import java.math.BigDecimal

/**
 * Multiplies two amounts and returns the product as a BigDecimal.
 */
class MultiplyAmountsUseCase(
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Pair<BigDecimal, BigDecimal>, BigDecimal>(coroutineContextProvider) {
    /**
     * Both amounts go through Double before multiplying, for example 2 and 3 give BigDecimal(6.0).
     */
    override suspend fun executeInBackground(params: Pair<BigDecimal, BigDecimal>) =
        BigDecimal(params.first.toDouble().times(params.second.toDouble()))
}

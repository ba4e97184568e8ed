package app.hold

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Exposes the active-holdings call as a function value returning the raw service result.
 */
class ReadHoldingCountLambda(private val repository: HoldingRepositoryImpl) : () -> Any? {

    override fun invoke(): Any? =
        repository.enabl3Service.getActiveHoldings(Enabl3.apiKey)
}

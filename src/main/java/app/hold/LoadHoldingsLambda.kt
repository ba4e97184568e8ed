package app.hold

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Exposes the holding-programs call as a plain function value so callers can invoke it lazily.
 */
class LoadHoldingsLambda(private val repository: HoldingRepositoryImpl) : () -> Any? {

    override fun invoke(): Any? =
        repository.enabl3Service.getHoldingPrograms(Enabl3.apiKey)
}

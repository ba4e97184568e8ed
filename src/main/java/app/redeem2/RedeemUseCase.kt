/*
 * Looks up a redeem by the id passed in, on a background context, and throws
 * RedeemNotFoundException instead of returning null when none is found.
 */
package app.redeem2

import coroutines.CoroutineContextProvider
import data.redeem.RedeemRepository
import data.redeem.source.RedeemDataSource
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.redeem.domain.exception.RedeemNotFoundException
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel

class RedeemUseCase(
    private val redeemRepository: RedeemDataSource,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<String, RedeemDomainModel>(coroutineContextProvider) {
    override suspend fun executeInBackground(request: String): RedeemDomainModel {
        // The data source must be a RedeemRepository, or the cast throws ClassCastException.
        val redeem = (redeemRepository as RedeemRepository).findRedeemById(request)
        return redeem ?: throw RedeemNotFoundException()
    }
}

/*
 * Builds the transfer screen's data from three loads started together: two balances and a
 * commissions result. The balances pass through unchanged, and the commissions result alone
 * decides the outcome. An Error there yields an Error model carrying its exception, while Success
 * yields a Success model holding both balances and the commissions. The field named
 * getCommissionsUseCase is typed as LoadUserUseCase, and its result is cast.
 */
package app.transfer.usecase

import app.wallet.usecase2.GetBalanceAmountUseCase
import app.wallet.usecase2.GetBalanceUseCase
import app.wallet.usecase2.LoadUserUseCase
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.common.domain.model.CommissionsDomainModel
import io.enabl3.android.enabl3androidsdk.transfer.domain.model.TransferScreenDataDomainModel

internal class GetTransferScreenDataUseCase(
    private val getWidgetBalanceUseCase: GetBalanceAmountUseCase,
    private val getWeb3BalanceUseCase: GetBalanceUseCase,
    private val getCommissionsUseCase: LoadUserUseCase,
    coroutineContextProvider: CoroutineContextProvider
) :
    BackgroundExecutingUseCase<Unit, TransferScreenDataDomainModel>(coroutineContextProvider) {
    override suspend fun executeInBackground(params: Unit): TransferScreenDataDomainModel {
        // Start all three loads before awaiting any of them
        val widgetBalance = getWidgetBalanceUseCase.executeAsync(params)
        val web3Balance = getWeb3BalanceUseCase.executeAsync(params)
        val commissions = getCommissionsUseCase.executeAsync(params)

        // Awaiting one after another still waits only about as long as the slowest of the three
        // loads.
        val widgetAmount = widgetBalance.await()
        val web3Amount = web3Balance.await()
        // If the awaited value is not a CommissionsDomainModel, the cast throws
        // ClassCastException.
        return when (val commissionsResult = commissions.await() as CommissionsDomainModel) {
            is CommissionsDomainModel.Error -> TransferScreenDataDomainModel.Error(commissionsResult.exception)
            is CommissionsDomainModel.Success -> TransferScreenDataDomainModel.Success(
                widgetAmount,
                web3Amount,
                commissionsResult
            )
        }
    }
}

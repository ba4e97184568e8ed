/*
 * Turns a loaded balance into a LoadedState on the deposit view model, adding the token exchange
 * rate and token name read from Enabl3.
 */
package deposit

import app.notifications.LoadedState
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.common.domain.model.BalanceDomainModel
import java.math.BigDecimal

class BalanceSuccessHandler(
    private val viewModel: DepositViewModel,
) : (BalanceDomainModel) -> Unit {

    override fun invoke(balance: BalanceDomainModel) {
        // Any result other than Success shows a zero balance instead of an error.
        val amount = if (balance is BalanceDomainModel.Success) balance.amount else BigDecimal.ZERO
        // USDT is fixed here, and the last two fields start as null.
        viewModel.updateViewState(
            LoadedState(
                amount,
                Enabl3.getTokenExchangeRate(),
                Enabl3.getTokenName(),
                "USDT",
                null,
                null
            )
        )
    }
}

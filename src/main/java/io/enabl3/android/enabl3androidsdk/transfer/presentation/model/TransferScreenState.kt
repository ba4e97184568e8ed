/*
 * Models the transfer screen as loading, as loaded with balances, amount, fee and direction, or as
 * an error that wraps a TransferErrorPresentationModel.
 */
package io.enabl3.android.enabl3androidsdk.transfer.presentation.model

import io.enabl3.android.enabl3androidsdk.common.domain.model.CommissionsDomainModel
import java.math.BigDecimal

sealed class TransferScreenState {
    data object Loading : TransferScreenState()
    data class Loaded(
        val widgetBalance: BigDecimal,
        val web3Balance: BigDecimal,
        val transferAmount: BigDecimal,
        val commissions: CommissionsDomainModel.Success,
        val confirmation: Boolean,
        val calculatedFee: BigDecimal,
        val transferIn: Boolean
    ) : TransferScreenState()
    data class Error(
        val error: TransferErrorPresentationModel
    ) : TransferScreenState()
}

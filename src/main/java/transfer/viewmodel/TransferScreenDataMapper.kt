package transfer.viewmodel

import io.enabl3.android.enabl3androidsdk.transfer.domain.model.TransferScreenDataDomainModel
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferScreenState
import java.math.BigDecimal

/**
 * Turns the loaded screen data into the first view state.
 */
internal class TransferScreenDataMapper(private val viewModel: TransferViewModel, private val transferIn: Boolean) : (TransferScreenDataDomainModel) -> Unit {
    override fun invoke(model: TransferScreenDataDomainModel) {
        viewModel.updateViewState(
            when (model) {
                is TransferScreenDataDomainModel.Success -> {
                    // Amount and fee start at zero and nothing is confirmed yet; the direction is
                    // the one the screen was opened with.
                    TransferScreenState.Loaded(
                        widgetBalance = model.widgetBalance,
                        web3Balance = model.web3Balance,
                        transferAmount = BigDecimal.ZERO,
                        commissions = model.commissions,
                        confirmation = false,
                        calculatedFee = BigDecimal.ZERO,
                        transferIn = transferIn,
                    )
                }
                is TransferScreenDataDomainModel.Error -> {
                    // Errors here go through the mapper held by loadedToPresentationMapper, not
                    // the view model's own errorToPresentationMapper used by
                    // TransferScreenErrorMapper.
                    TransferScreenState.Error(
                        // The loaded-state mapper passes errors to the error mapper it holds
                        viewModel.loadedToPresentationMapper.exceptionMapper.toPresentationModel(model.exception)
                    )
                }
            }
        )
    }
}

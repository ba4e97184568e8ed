package transfer.viewmodel

import io.enabl3.android.enabl3androidsdk.transfer.domain.model.TransferScreenDataDomainModel
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferScreenState
import java.math.BigDecimal

/**
 * Turns the loaded screen data into the first view state.
 */
internal class TransferScreenDataMapper(private val viewModel: TransferViewModel) : (TransferScreenDataDomainModel) -> Unit {
    override fun invoke(model: TransferScreenDataDomainModel) {
        viewModel.updateViewState(
            when (model) {
                is TransferScreenDataDomainModel.Success -> {
                    // Fee and compatibility factor start at zero and submit stays disabled until a
                    // fee arrives; loading is off because no fee request is running yet.
                    TransferScreenState.Loaded(
                        widgetBalance = model.widgetBalance,
                        web3Balance = model.web3Balance,
                        compatibilityFactor = BigDecimal.ZERO,
                        commissionsFactor = model.commissions,
                        isSubmitFormButtonEnabled = false,
                        fee = BigDecimal.ZERO,
                        isFeeLoadingInProgress = false,
                    )
                }
                is TransferScreenDataDomainModel.Error -> {
                    // Errors here go through the mapper held by loadedToPresentationMapper, not
                    // the view model's own errorToPresentationMapper used by
                    // TransferScreenErrorMapper.
                    TransferScreenState.Error(
                        // The loaded-state mapper passes errors to the error mapper it holds
                        viewModel.loadedToPresentationMapper.errorToPresentationMapper.toPresentationModel(model.exception)
                    )
                }
            }
        )
    }
}

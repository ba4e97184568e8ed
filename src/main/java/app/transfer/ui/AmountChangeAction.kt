/*
 * Turns the text typed into the amount field into a BigDecimal, stores it in the loaded screen
 * state and asks the view model to compute the fee. The commission is picked by the state's
 * transfer direction. The fee result goes to TransferLoadedFeeUpdater, built on the updated state,
 * and a failure goes to TransferFeeFailureNotifier.
 */
package app.transfer.ui

import androidx.compose.runtime.MutableState
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferPresentationNotification
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferScreenState
import java.math.BigDecimal
import transfer.screen.TransferScreenDependencies as NotificationViewModel
import transfer.viewmodel.TransferFeeFailureNotifier
import transfer.viewmodel.TransferLoadedFeeUpdater

internal class AmountChangeAction(
    private val stateHolder: MutableState<TransferScreenState.Loaded?>,
    private val holder: NotificationViewModel
) : (String) -> Unit {
    override fun invoke(amountText: String) {
        // Nothing happens while the screen holds no loaded state.
        stateHolder.value?.let { loadedState ->
            val viewModel = holder.viewModel
            try {
                // Empty text counts as zero, so clearing the field is not an error. "12.5" becomes
                // 12.5. Text that BigDecimal rejects, such as " " or "1,5", jumps to the catch
                // before any state changes.
                val amount = if (amountText.isEmpty()) BigDecimal.ZERO
                            else BigDecimal(amountText)
                val updatedState = loadedState.copy(transferAmount = amount)
                viewModel.updateViewState(updatedState)

                val commission = if (updatedState.transferIn) {
                    updatedState.commissions.transferIn
                } else {
                    updatedState.commissions.transferOut
                }

                viewModel.invoke(
                    useCase = viewModel.calculateFeeUseCase,
                    input = Pair(commission, amount),
                    successHandler = TransferLoadedFeeUpdater(viewModel, updatedState),
                    errorHandler = TransferFeeFailureNotifier(viewModel)
                )
            } catch (e: NumberFormatException) {
                viewModel.notify(TransferPresentationNotification.AmountError())
            }
        }
    }
}

/*
 * Starts the transfer for the amount and direction in the loaded state. The screen switches to
 * Loading, then the view model runs makeTransferUseCase. Results go to TransferResultHandler and
 * failures go to TransferFailureHandler.
 */
package app.transfer.ui

import androidx.compose.runtime.MutableState
import io.enabl3.android.enabl3androidsdk.transfer.domain.model.CreateTransferRequestDomainModel
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferScreenState
import transfer.screen.TransferScreenDependencies as NotificationViewModel
import transfer.viewmodel.TransferFailureHandler
import transfer.viewmodel.TransferResultHandler

internal class ConfirmTransferAction(
    private val stateHolder: MutableState<TransferScreenState.Loaded?>,
    private val loadingVisible: MutableState<Boolean>,
    private val holder: NotificationViewModel
) : () -> Unit {
    override fun invoke() {
        stateHolder.value?.let { loadedState ->
            holder.viewModel.apply {
                // loadedState was read before this call, so the request below still uses its
                // amount and direction.
                updateViewState(TransferScreenState.Loading)
                invoke(
                    useCase = makeTransferUseCase,
                    input = CreateTransferRequestDomainModel(
                        amount = loadedState.transferAmount,
                        transferIn = loadedState.transferIn
                    ),
                    successHandler = TransferResultHandler(this),
                    errorHandler = TransferFailureHandler(this)
                )
            }
        }
        // This runs whether or not a loaded state was present, so the loading flag is cleared in
        // both cases.
        loadingVisible.value = false
    }
}

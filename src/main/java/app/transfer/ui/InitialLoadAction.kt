/*
 * Fetches the screen data through getTransferScreenDataUseCase, which takes no input.
 * TransferScreenDataMapper receives the result along with the transferIn flag given here.
 * TransferScreenErrorMapper receives any failure.
 */
package app.transfer.ui

import transfer.screen.TransferScreenDependencies as NotificationViewModel
import transfer.viewmodel.TransferScreenDataMapper
import transfer.viewmodel.TransferScreenErrorMapper

internal class InitialLoadAction(
    private val holder: NotificationViewModel,
    private val transferIn: Boolean
) : () -> Unit {
    override fun invoke() {
        holder.viewModel.invoke(
            useCase = holder.viewModel.getTransferScreenDataUseCase,
            successHandler = TransferScreenDataMapper(holder.viewModel, transferIn),
            errorHandler = TransferScreenErrorMapper(holder.viewModel)
        )
    }
}

/*
 * Forwards a back press to the holder's view model.
 */
package app.transfer.ui

import transfer.screen.TransferScreenDependencies as NotificationViewModel

internal class BackAction(
    private val holder: NotificationViewModel
) : () -> Unit {
    override fun invoke() {
        holder.viewModel.onBackAction()
    }
}

package app.transfer.ui

import androidx.compose.runtime.Composable
import transfer.screen.TransferScreenDependencies as NotificationViewModel

/**
 * Lets the holder's TransferScreen, called with the stored flag, be passed where a composable
 * lambda is expected.
 */
internal class TransferInputUpdateAction(
    private val holder: NotificationViewModel,
    private val flag: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        holder.TransferScreen(flag)
    }
}

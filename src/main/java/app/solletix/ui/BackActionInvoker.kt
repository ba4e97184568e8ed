/*
 * Adapts the view model's back action into a no-argument callback for the UI.
 */
package app.solletix.ui

import app.withdrawal.screen.SolleTixScreenDependencies

class BackActionInvoker(private val holder: SolleTixScreenDependencies) : () -> Unit {
    override fun invoke() {
        holder.viewModel.onBackAction()
    }
}

/*
 * Wraps the network-info request as a no-argument callback: it runs the view model's network use
 * case, sending success to NetworkInfoStateMapper and failure to WithdrawErrorStateMapper.
 */
package app.solletix.ui

import app.solletix.NetworkInfoStateMapper
import app.solletix.WithdrawErrorStateMapper
import app.withdrawal.screen.SolleTixScreenDependencies

class LoadActionInvoker(private val holder: SolleTixScreenDependencies) : () -> Unit {
    override fun invoke() {
        holder.viewModel.apply {
            invoke(
                useCase = getSolleTixNetworkUseCase,
                successHandler = NetworkInfoStateMapper(this@apply),
                errorHandler = WithdrawErrorStateMapper(this@apply)
            )
        }
    }
}

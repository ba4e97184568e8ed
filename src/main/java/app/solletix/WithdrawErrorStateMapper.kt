/*
 * Callback that maps a failed domain call to an Error screen state, replacing whatever the view
 * model showed. Withdraw, network-info and fee exceptions each get their own error model. Anything
 * else becomes Unknown.
 */
package app.solletix

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.solletix.domain.exception.SolleTixFeeException
import io.enabl3.android.enabl3androidsdk.solletix.domain.exception.GetCryptoNetworkException
import io.enabl3.android.enabl3androidsdk.solletix.domain.exception.WithdrawCryptoException
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixScreenState

class WithdrawErrorStateMapper(
    private val viewModel: SolleTixViewModel,
) : (DomainException) -> Unit {

    override fun invoke(exception: DomainException) {
        // For example, a GetCryptoNetworkException yields NetworkInfoError. An exception of
        // another type with a null message yields Unknown carrying "Unknown error".
        val errorModel = when (exception) {
            is WithdrawCryptoException -> SolleTixErrorPresentationModel.WithdrawError
            is GetCryptoNetworkException -> SolleTixErrorPresentationModel.NetworkInfoError
            is SolleTixFeeException -> SolleTixErrorPresentationModel.GetFeeError
            else -> SolleTixErrorPresentationModel.Unknown(
                exception.message ?: "Unknown error"
            )
        }
        viewModel.updateViewState(SolleTixScreenState.Error(errorModel))
    }
}

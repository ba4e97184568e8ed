/*
 * Turns the crypto network lookup result into the screen's state and pushes it to the view model.
 * A Success starts a Loaded form with the network's name and icon and the SDK token name. An Error
 * maps its exception to an error model by the same rules WithdrawErrorStateMapper uses.
 */
package app.solletix

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.solletix.domain.exception.SolleTixFeeException
import io.enabl3.android.enabl3androidsdk.solletix.domain.exception.GetCryptoNetworkException
import io.enabl3.android.enabl3androidsdk.solletix.domain.exception.WithdrawCryptoException
import io.enabl3.android.enabl3androidsdk.solletix.domain.model.CryptoNetworkDomainModel
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixScreenState
import java.math.BigDecimal

class NetworkInfoStateMapper(
    private val viewModel: SolleTixViewModel,
) : (CryptoNetworkDomainModel) -> Unit {

    override fun invoke(model: CryptoNetworkDomainModel) {
        val state = when (model) {
            is CryptoNetworkDomainModel.Success -> {
                // Wallet address starts empty, and amount and fee both start at zero.
                SolleTixScreenState.Loaded(
                    walletAddress = "",
                    networkName = model.networkName,
                    networkIconResId = model.networkIconResId,
                    amount = BigDecimal.ZERO,
                    tokenName = Enabl3.tokenName,
                    transactionFee = BigDecimal.ZERO,
                )
            }

            is CryptoNetworkDomainModel.Error -> {
                val exception = model.exception
                // Cases are checked in order. Any other exception becomes Unknown with its
                // message, or with the text "Unknown error" when the message is null.
                val errorModel = when (exception) {
                    is WithdrawCryptoException ->  SolleTixErrorPresentationModel.WithdrawError
                    is GetCryptoNetworkException ->  SolleTixErrorPresentationModel.NetworkInfoError
                    is SolleTixFeeException ->  SolleTixErrorPresentationModel.GetFeeError
                    else ->  SolleTixErrorPresentationModel.Unknown(exception.message ?: "Unknown error")
                }
                SolleTixScreenState.Error(errorModel)
            }
        }
        // Exactly one state is pushed per call, whichever branch ran.
        viewModel.updateViewState(state)
    }
}

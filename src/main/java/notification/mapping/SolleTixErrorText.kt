package notification.mapping

import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixScreenState

/**
 * The text the withdrawal screen shows for its error state; an unknown error shows its own message.
 */
fun ResourcesHolder.toErrorText(state: SolleTixScreenState.Error): String = when (val error = state.error) {
    // A `when` with no else branch must cover every error, so a new error type does not compile
    // until it gets a text here. Unknown errors show their message untranslated.
    SolleTixErrorPresentationModel.NetworkInfoError -> resources.getString(R.string.failed_to_get_info_about_wallet)
    SolleTixErrorPresentationModel.GetFeeError -> resources.getString(R.string.failed_to_get_fee)
    SolleTixErrorPresentationModel.WithdrawError -> resources.getString(R.string.failed_to_send_crypto_from)
    is SolleTixErrorPresentationModel.Unknown -> error.message
}

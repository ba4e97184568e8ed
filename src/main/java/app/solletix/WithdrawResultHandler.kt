/*
 * Handles a withdrawal's outcome using the Loaded state captured before the request. Success posts
 * a WithdrawSuccess notification with the captured amount as text, then leaves the screen. Error
 * restores the captured form and posts WithdrawError with the exception's text.
 */
package app.solletix

import io.enabl3.android.enabl3androidsdk.solletix.domain.model.WithdrawCryptoDomainModel
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixPresentationNotification
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixScreenState

class WithdrawResultHandler(
    private val viewModel: SolleTixViewModel,
    private val loadedState: SolleTixScreenState.Loaded,
) : (WithdrawCryptoDomainModel) -> Unit {

    override fun invoke(model: WithdrawCryptoDomainModel) {
        if (model is WithdrawCryptoDomainModel.Success) {
            viewModel.notify(
                SolleTixPresentationNotification.WithdrawSuccess(
                    amount = loadedState.amount.toString(),
                ),
            )
            viewModel.onBackAction()
        } else if (model is WithdrawCryptoDomainModel.Error) {
            // Restoring first puts the captured Loaded form back, so the entered amount and
            // address reappear.
            viewModel.updateViewState(loadedState)
            viewModel.notify(
                SolleTixPresentationNotification.WithdrawError(
                    text = model.exception.text
                ),
            )
        }
    }
}

/*
 * Handles a failed promo code request on the referral code screen by putting back a Success state
 * and sending a notification with the exception's message.
 */
package app.referral.presentation

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.EnterReferralCodePresentationNotification
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.EnterReferralCodeScreenState

class ApplyPromoCodeErrorHandler(
    private val viewModel: ReferralCodeViewModel,
    private val successState: EnterReferralCodeScreenState.Success,
) : (DomainException) -> Unit {

    /**
     * A new Success state is built from the captured reward amount. The notification passes false,
     * that same amount and the exception's message, which may be null.
     */
    override fun invoke(exception: DomainException) {
        viewModel.updateViewState(EnterReferralCodeScreenState.Success(successState.rewardAmount))
        viewModel.notify(
            EnterReferralCodePresentationNotification(
                false,
                successState.rewardAmount,
                exception.message
            )
        )
    }

}

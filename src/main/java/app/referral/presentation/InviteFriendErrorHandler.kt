/*
 * Maps any DomainException from the referral code request to the invite friend screen's
 * GetReferralCodeError state. The exception's details are ignored, so every failure looks the same
 * on screen.
 */
package app.referral.presentation

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.InviteFriendErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.InviteFriendScreenState

class InviteFriendErrorHandler(private val viewModel: InviteFriendViewModel) :
    (DomainException) -> Unit {
    override fun invoke(exception: DomainException) {
        viewModel.updateViewState(
            InviteFriendScreenState.Error(InviteFriendErrorPresentationModel.GetReferralCodeError)
        )
    }
}

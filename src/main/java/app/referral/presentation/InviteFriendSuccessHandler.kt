/*
 * Turns the referral code result into invite friend screen state. A Success result carries the
 * code and reward into the Success state. An Error result, whatever its cause, gives the same
 * GetReferralCodeError state that InviteFriendErrorHandler sets.
 */
package app.referral.presentation

import io.enabl3.android.enabl3androidsdk.referral.domain.model.GetReferralCodeDomainModel
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.InviteFriendErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.InviteFriendScreenState

class InviteFriendSuccessHandler(private val viewModel: InviteFriendViewModel) :
    (GetReferralCodeDomainModel) -> Unit {
    override fun invoke(model: GetReferralCodeDomainModel) {
        when (model) {
            is GetReferralCodeDomainModel.Success -> viewModel.updateViewState(
                InviteFriendScreenState.Success(model.referralCode, model.referralReward)
            )
            is GetReferralCodeDomainModel.Error -> viewModel.updateViewState(
                InviteFriendScreenState.Error(InviteFriendErrorPresentationModel.GetReferralCodeError)
            )
        }
    }
}

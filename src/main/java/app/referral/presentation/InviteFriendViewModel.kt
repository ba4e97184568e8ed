/*
 * Holds the referral code use case for the invite friend screen and starts it in Loading. View
 * state is typed as Any, so any value can be set as state.
 */
package app.referral.presentation

import app.referral.usecase.GetReferralCodeUseCase
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.InviteFriendScreenState

class InviteFriendViewModel(
    val getReferralCodeUseCase: GetReferralCodeUseCase,
    useCaseExecutor: UseCaseExecutor
) : BaseViewModel<Any>(useCaseExecutor) {

    override fun getInitialViewState(): Any = InviteFriendScreenState.Loading
}

/*
 * Backs the enter referral code screen: it holds the reward and promo code use cases, starts in
 * Loading and keeps the entered code in a state flow that SetCodeCoroutine writes.
 */
package app.referral.presentation

import app.referral.usecase.ApplyPromoCodeUseCase
import app.referral.usecase.GetRewardUseCase
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.EnterReferralCodeScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ReferralCodeViewModel(
    val getInviteeReferralRewardAmountUseCase: GetRewardUseCase,
    val applyReferralPromoCodeUseCase: ApplyPromoCodeUseCase,
    useCaseExecutor: UseCaseExecutor
) : BaseViewModel<Any>(useCaseExecutor) {

    /**
     * Public so that SetCodeCoroutine can write to it. It starts as the empty string, and code
     * exposes this same flow typed as a StateFlow.
     */
    val mutableCode = MutableStateFlow("")
    val code: StateFlow<String> = mutableCode

    override fun getInitialViewState(): Any = EnterReferralCodeScreenState.Loading
}

/*
 * Builds a ReferralCodeViewModel from the reward-amount and promo-code use cases and the use-case
 * executor. Both use-case factories are imported under aliases and stored as Providers of their
 * use cases. get() resolves the three providers in constructor order and creates a new view model
 * each time.
 */
package app.di.factories

import app.referral.presentation.ReferralCodeViewModel
import app.referral.usecase.ApplyPromoCodeUseCase
import app.referral.usecase.MarkerFactory as ApplyPromoCodeUseCaseFactory
import app.referral.usecase.GetRewardUseCase
import app.referral.usecase.StateFactory as GetRewardUseCaseFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import javax.inject.Provider

class ReferralViewModelFactory(
    val module: EnterReferralCodePresenter,
    getInviteeReferralRewardAmountUseCase: GetRewardUseCaseFactory,
    applyReferralPromoCodeUseCase: ApplyPromoCodeUseCaseFactory,
    val useCaseExecutor: Provider<UseCaseExecutor>
) : Factory<ReferralCodeViewModel> {

    val getInviteeReferralRewardAmountUseCase: Provider<GetRewardUseCase> = getInviteeReferralRewardAmountUseCase

    val applyReferralPromoCodeUseCase: Provider<ApplyPromoCodeUseCase> = applyReferralPromoCodeUseCase

    override fun get(): ReferralCodeViewModel {
        // The argument order mirrors the ReferralCodeViewModel constructor: the reward use case
        // first, then the promo code use case, then the executor.
        return Preconditions.checkNotNullFromProvides(
            ReferralCodeViewModel(
                getInviteeReferralRewardAmountUseCase.get(),
                applyReferralPromoCodeUseCase.get(),
                useCaseExecutor.get()
            )
        )
    }
}

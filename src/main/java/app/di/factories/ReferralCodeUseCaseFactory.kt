/*
 * Builds an InviteFriendViewModel from the referral-code use case and the use-case executor,
 * creating a new view model on each get(). Its product is the view model, with the use case as one
 * input, and ReferralCodeViewModelFactory takes this view model type from its provider.
 */
package app.di.factories

import app.referral.presentation.InviteFriendViewModel
import app.referral.usecase.GetReferralCodeUseCase
import app.referral.usecase.TripleFactory as GetReferralCodeUseCaseFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import javax.inject.Provider

class ReferralCodeUseCaseFactory(
    val module: EnterReferralCodePresenter,
    getReferralCodeUseCase: GetReferralCodeUseCaseFactory,
    val useCaseExecutor: Provider<UseCaseExecutor>
) : Factory<InviteFriendViewModel> {

    val getReferralCodeUseCase: Provider<GetReferralCodeUseCase> = getReferralCodeUseCase

    override fun get(): InviteFriendViewModel {
        return Preconditions.checkNotNullFromProvides(
            InviteFriendViewModel(
                getReferralCodeUseCase.get(),
                useCaseExecutor.get()
            )
        )
    }
}

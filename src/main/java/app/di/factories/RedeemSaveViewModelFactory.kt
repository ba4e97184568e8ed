/*
 * Builds an AllRedeemViewModel from a rewards fetch use case, a rewards save use case and the
 * use-case executor, creating a new view model on each get(). The two use-case factories are
 * stored as Providers. The produced type is the one AllRedeemViewModelFactory receives from its
 * view model provider.
 */
package app.di.factories

import app.redeem2.FetchRewardsUseCase
import app.redeem2.FetchRewardsUseCaseFactory
import app.redeem2.SaveRewardsUseCase
import app.redeem2.SaveRewardsUseCaseFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import javax.inject.Provider
import redeem.paymentmethod.AllRedeemViewModel

class RedeemSaveViewModelFactory(
    val module: FeaturePresenter,
    getRedeemUseCase: FetchRewardsUseCaseFactory,
    saveRedeemsUseCase: SaveRewardsUseCaseFactory,
    val useCaseExecutor: Provider<UseCaseExecutor>
) : Factory<AllRedeemViewModel> {

    val getRedeemUseCase: Provider<FetchRewardsUseCase> = getRedeemUseCase

    val saveRedeemsUseCase: Provider<SaveRewardsUseCase> = saveRedeemsUseCase

    override fun get(): AllRedeemViewModel {
        return Preconditions.checkNotNullFromProvides(
            AllRedeemViewModel(
                getRedeemUseCase.get(),
                saveRedeemsUseCase.get(),
                useCaseExecutor.get()
            )
        )
    }
}

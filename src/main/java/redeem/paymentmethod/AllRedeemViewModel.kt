/*
 * Holds the all-rewards screen state, which starts in Loading. The fetch and save use cases are
 * public so that outside classes such as RewardsLoadedHandler can run them through the view model.
 */
package redeem.paymentmethod

import app.redeem2.FetchRewardsUseCase
import app.redeem2.SaveRewardsUseCase
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.AllRedeemScreenState

class AllRedeemViewModel(
    val getRedeemUseCase: FetchRewardsUseCase,
    val saveRedeemsUseCase: SaveRewardsUseCase,
    useCaseExecutor: UseCaseExecutor,
) : BaseViewModel<AllRedeemScreenState>(useCaseExecutor) {

    /**
     * Loading is shown until a result arrives, and the error and loaded handlers then replace it
     * through updateViewState.
     */
    override fun getInitialViewState(): AllRedeemScreenState {
        return AllRedeemScreenState.Loading
    }
}

package redeem.paymentmethod

import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.AllRedeemScreenState

/** When rewards are loaded successfully: update screen state to Loaded and persist rewards. */
internal class RewardsLoadedHandler(
    private val viewModel: AllRedeemViewModel,
) : (List<RedeemDomainModel>) -> Unit {

    /**
     * The screen shows the rewards before they are saved, so a failure in saving cannot hold back
     * or undo the Loaded state.
     */
    override fun invoke(rewards: List<RedeemDomainModel>) {
        viewModel.updateViewState(AllRedeemScreenState.Loaded(rewards))
        with(viewModel) { invoke(saveRedeemsUseCase, rewards, {}, {}) }
    }
}

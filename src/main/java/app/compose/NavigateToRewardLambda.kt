/*
 * Callback that receives a reward id and has the view model navigate to the redeem details
 * destination built from that id.
 */
package app.compose

import app.mainscreen2.MainScreenViewModel
import app.navigation4.ViewRedeemDetailsPresentationDestination as ViewRedeemDetailsDestination

class NavigateToRewardLambda(
    private val viewModel: MainScreenViewModel,
) : (String) -> Unit{

    override fun invoke(rewardId: String) {
        viewModel.navigate(
            ViewRedeemDetailsDestination(
                rewardId = rewardId)
        )
    }
}

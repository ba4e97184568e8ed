/*
 * Wraps renderScreen for one fixed reward id as a composable function object.
 */
package redeem.details

import androidx.compose.runtime.Composable
import redeem.ui.RedeemDetailsScreenDependencies

class RecomposeWithFlags(
    private val owner: RedeemDetailsScreenDependencies,
    private val rewardId: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        owner.renderScreen(rewardId)
    }
}

package app.compose

import androidx.compose.runtime.Composable
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel
import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel

/**
 * A composable DSL scope block used for invoking [MissionsAndRewardsScreen]
 *  with the captured arguments.
 */
class MissionsScreenContent(
    private val showInviteBanner: Boolean,
    private val hideRewards: Boolean,
    private val totalMissionsCount: Int,
    private val missions: List<MissionUiModel>,
    private val redeems: List<RedeemUiModel>,
    private val referralRewardAmount: Int,
    private val totalRedeemCount: Int,
    private val onOpenMissions: NavigateToDefaultActionLambda,
    private val onSeeAllRedeems: NavigateToOtherActionLambda,
    private val onRedeemSelect: NavigateToRewardLambda,
    private val onMissionClick: NavigateToMissionLambda,
    private val onInviteClick: NavigateToNewInstanceLambda
) {

    /**
     * All values are captured at construction, so a change in any of them needs a new instance to
     * reach the screen.
     */
    @Composable
    operator fun invoke() {
        // Arguments are passed positionally, so their order must match the parameter order of
        // MissionsAndRewardsScreen. Swapping two of the same type, such as the booleans or the Int
        // amounts, would compile silently.
        MissionsAndRewardsScreen(
            hideRewards,
            showInviteBanner,
            referralRewardAmount,
            missions,
            redeems,
            totalMissionsCount,
            totalRedeemCount,
            onOpenMissions,
            onSeeAllRedeems,
            onRedeemSelect,
            onMissionClick,
            onInviteClick
        )
    }
}

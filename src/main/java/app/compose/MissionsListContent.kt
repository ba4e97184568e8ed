package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.referral.ui.ReferralBannerContent as ReferralBanner
import app.redeem.ColumnWidthState
import app.redeem.RedeemColumnItem as RedeemCard
import app.ui.widget.PoweredByEnable
import app.ui.widget.SectionHeadlineRow
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel
import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel
import missions.ui.view.MissionStubPainter

/**
 * A composable DSL scope block for [LazyColumn] used to build missions and rewards lists.
 */
class MissionsListContent
/**
 * MissionsListContent constructor
 * @param missions missions
 * @param showInviteBanner true if the invite banner should be shown
 * @param hideRewards true if the rewards have be hidden
 * @param redeems redeems
 * @param totalMissionsCount total number of missions
 * @param onOpenMissions callback when the missions header is selected
 * @param onMissionClick callback when a mission item is selected
 * @param painterState [MutableState] for a painter
 * @param referralRewardAmount reward for inviting a friend
 * @param onInviteClick callback when invite clicked
 * @param totalRedeemCount total number of rewards
 * @param onSeeAllRedeems callback when the see all rewards button is selected
 * @param onRedeemSelect callback when a reward item is selected
 * @param rewardPainter reward painter
 */(
    private val missions: List<MissionUiModel>,
    private val showInviteBanner: Boolean,
    private val hideRewards: Boolean,
    private val redeems: List<RedeemUiModel>,
    private val totalMissionsCount: Int,
    private val onOpenMissions: NavigateToDefaultActionLambda,
    private val onMissionClick: NavigateToMissionLambda,
    private val painterState: MutableState<MissionStubPainter?>,
    private val referralRewardAmount: Int,
    private val onInviteClick: NavigateToNewInstanceLambda,
    private val totalRedeemCount: Int,
    private val onSeeAllRedeems: NavigateToOtherActionLambda,
    private val onRedeemSelect: NavigateToRewardLambda,
    private val rewardPainter: MutableState<ColumnWidthState?>
) : (LazyListScope) -> Unit {

    // Items are emitted in a fixed order: missions header, missions, empty-missions state, invite
    // banner, rewards header, rewards, empty-rewards state, footer. Every key must be unique
    // across the whole list, so string keys must not collide with the resource-id keys or the item
    // ids.
    override fun invoke(lazyListScope: LazyListScope) {
        // The string resource id doubles as a stable key. It is an Int, so it cannot clash with
        // the string keys used below.
        lazyListScope.item(key = R.string.layout_navigation_missions) {
            MissionsHeaderItem(totalMissionsCount, onOpenMissions)(this)
        }
        // Keys come from MissionIdSelector over the same list, so they stay tied to each mission
        // across recompositions.
        lazyListScope.items(missions.size, key = MissionIdSelector(missions)) { index ->
            MissionItemsContent(missions, onMissionClick, painterState)(this, index)
        }
        // This shows in place of the mission rows only when the list has no entries, so the
        // section never collapses to just its header.
        if (missions.isEmpty()) {
            lazyListScope.item(key = "empty_missions") {
                with(EmptyMissionsItem()) { invoke() }
            }
        }

        if (showInviteBanner) {
            lazyListScope.item(key = "invite_banner") {
                ReferralBanner(
                    referralRewardAmount,
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    { onInviteClick() }
                )
            }
        }

        // When rewards are hidden, the header, cards and empty state are all skipped together, and
        // the footer follows the banner directly.
        if (!hideRewards) {
            // rewards
            lazyListScope.item(key = R.string.redeem_title) {
                HorizontalDivider(
                    thickness = 16.dp,
                    color = Color.Transparent
                )
                SectionHeadlineRow(
                    stringResource(id = R.string.redeem_title),
                    linkTitle = stringResource(
                        id = R.string.all_rewards_d,
                        totalRedeemCount
                    ),
                    onSeeAllRedeems
                )
                HorizontalDivider(
                    thickness = 16.dp,
                    color = Color.Transparent
                )
            }
            // Reward ids are used as keys, so two rewards with the same id in one list would make
            // the lazy list fail.
            lazyListScope.items(
                redeems.size,
                key = { index ->
                    redeems[index].id
                }
            ) { index ->
                val redeem = redeems[index]
                // Every card reads the same shared painter state, so a change to rewardPainter
                // recomposes all visible cards.
                RedeemCard(redeem, { onRedeemSelect(it.id) }, rewardPainter.value, false)
                HorizontalDivider(
                    thickness = 16.dp,
                    color = Color.Transparent
                )
            }
            // This only runs while rewards are visible, which keeps the empty message from
            // appearing for a hidden section.
            if (redeems.isEmpty()) {
                lazyListScope.item(key = "empty_rewards") {
                    with(EmptyRewardsItem()) { invoke() }
                }

            }
        }

        // The footer always comes last, whatever the flags are.
        lazyListScope.item(key = "powered_by") {
            PoweredByEnable(
                modifier = if (redeems.isEmpty() || missions.isEmpty()) {
                    Modifier.navigationBarsPadding()
                } else {
                    Modifier
                }
            )
        }
    }
}

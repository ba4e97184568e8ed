/*
 * Shows missions, rewards and an optional invite banner in one full-size LazyColumn, and wires
 * each click to the navigation lambdas passed in. Two remembered states are filled from the side:
 * icon by a loader launched once, and textColor by a size listener that runs on every layout pass
 * with the column's coordinates. MissionsListContent reads both states and adds the rows to the
 * LazyListScope.
 */
package app.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import app.redeem.ColumnWidthState
import app.ui.widget.ItemSpacingArrangement
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel
import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel
import missions.ui.view.MissionStubPainter
import kotlinx.coroutines.cancel
import theme.LocalColors

@Composable
fun MissionsAndRewardsScreen(
    hideRewards: Boolean,

    showInviteBanner: Boolean,
    referralRewardAmount: Int,

    missions: List<MissionUiModel>,
    rewards: List<RedeemUiModel>,

    totalMissionsCount: Int,

    totalRedeemCount: Int,

    onAllMissionsClick: NavigateToDefaultActionLambda,
    onAllRewardsClick: NavigateToOtherActionLambda,

    onRewardClick: NavigateToRewardLambda,
    onMissionClick: NavigateToMissionLambda,

    onInviteCLick: NavigateToNewInstanceLambda
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Starts at 0 and is handed to the size listener as columnWidthState.
    val size = remember { mutableIntStateOf(0) }
    val background = LocalColors.current.fourthColor.value
    val textColor = remember { mutableStateOf<ColumnWidthState?>(null) }
    val icon = remember { mutableStateOf<MissionStubPainter?>(null) }

    // Keyed on a constant, so the loader runs once per entry into composition and keeps the
    // background and context captured then, even if the theme changes later.
    LaunchedEffect(key1 = true) {
        TabCardStateLoader(icon, background, context)(this)
    }

    // Remembered so that recompositions reuse the same arrangement instance.
    val spaceVertical = remember { ItemSpacingArrangement() }

    LazyColumn(
        state = listState,
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned {
                // A new listener is built on every placement callback and immediately given the
                // layout coordinates; its result lands in textColor, which MissionsListContent
                // reads as rewardPainter.
                TabRowSizeListener(
                    context = context,
                    scope = scope,
                    columnWidthState = size,
                    backgroundColor = background,
                    resultState = textColor
                )(it)
            },
        verticalArrangement = spaceVertical
    ) {
        MissionsListContent(
            missions = missions,
            showInviteBanner = showInviteBanner,
            hideRewards = hideRewards,
            redeems = rewards,
            totalMissionsCount = totalMissionsCount,

            onOpenMissions = onAllMissionsClick,
            onMissionClick = onMissionClick,

            painterState = icon,
            referralRewardAmount = referralRewardAmount,
            onInviteClick = onInviteCLick,

            totalRedeemCount = totalRedeemCount,
            onSeeAllRedeems = onAllRewardsClick,
            onRedeemSelect = onRewardClick,

            rewardPainter = textColor
        )(this)
    }

    // Cancels the remembered scope handed to the size listener when the screen leaves composition,
    // which ends any work still running in it.
    DisposableEffect(Unit) {
        onDispose {
            scope.cancel()
        }
    }
}

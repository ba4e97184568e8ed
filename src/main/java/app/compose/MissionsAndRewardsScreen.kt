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
import app.ui.widget.ItemSpacingArrangement
import kotlinx.coroutines.cancel
import theme.LocalColors

/**
 * Lists the missions, rewards and optional invite banner in one LazyColumn. The invite icon and
 * the text color fill in later through state.
 */
@Composable
fun MissionsAndRewardsScreen(
    hideRewards: Boolean,

    showInviteBanner: Boolean,
    inviteTextRes: Int,

    missions: List<MissionUiModel>,
    rewards: List<RedeemUiModel>,

    points: Int,

    redeemTitleRes: Int,

    onAllMissionsClick: () -> Unit,
    onAllRewardsClick: () -> Unit,

    onRewardClick: (RedeemUiModel) -> Unit,
    onMissionClick: (MissionUiModel) -> Unit,

    onInviteCLick: () -> Unit
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Holds the last measured size, which calculateAppBarHeight reads and updates on each layout
    // pass.
    val size = remember { mutableIntStateOf(0) }
    val background = LocalColors.current.fourthColor.value
    val textColor = remember { mutableStateOf<Color?>(null) }
    val icon = remember { mutableStateOf<Painter?>(null) }

    // With the constant key the icon loads once per composition and is not reloaded on
    // recomposition.
    LaunchedEffect(key1 = true) {
        loadInviteIcon(icon, background, context)
    }

    val spaceVertical = remember { ItemSpacingArrangement() }

    LazyColumn(
        state = listState,
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned {
                // This runs on every global position change, so it has to stay cheap and avoid
                // needless writes.
                calculateAppBarHeight(
                    context = context,
                    it = it,
                    size = size,
                    scope = scope,
                    background = background,
                    textColor = textColor
                )
            },
        verticalArrangement = spaceVertical
    ) {
        missionsAndRewardsList(
            missions = missions,
            showInviteBanner = showInviteBanner,
            hideRewards = hideRewards,
            redeems = rewards,
            points = points,

            onAllMissionsClick = onAllMissionsClick,
            onMissionClick = onMissionClick,

            icon = icon,
            inviteTextRes = inviteTextRes,
            onInviteClick = onInviteCLick,

            redeemTitleRes = redeemTitleRes,
            onAllRewardsClick = onAllRewardsClick,
            onRewardClick = onRewardClick,

            textColor = textColor
        )
    }

    // The remembered scope is cancelled when the screen leaves composition, which also stops any
    // jobs still running from the layout callback.
    DisposableEffect(Unit) {
        onDispose {
            scope.cancel()
        }
    }
}

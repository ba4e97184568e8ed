/*
 * Lays out the main screen as a tab row above a content box, and picks one of three screens by the
 * selected tab index. That index comes from the view model's selectedWalletIndex flow, collected
 * as lifecycle-aware state. The same state object is handed to the tab row's indicator and tabs
 * lambdas. Index 0 shows missions and rewards from data, with navigation callbacks bound to the
 * view model. Index 1 shows the hold screen and index 2 the transactions screen.
 */
package app.compose

import activitylist.TransactionsScreen
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.mainscreen2.MainScreenViewModel
import app.transaction.view.TransactionsScreenDependencies
import hold.ui.compose.HoldScreen
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainScreenDataUiModel
import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel
import kotlinx.coroutines.flow.asStateFlow
import ui.hold.HoldScreenDependencies

@Composable
fun MainScreenTabs(modifier: Modifier,
                   containerWidth: Float,
                   viewModel: MainScreenViewModel,
                   data: MainScreenDataUiModel,
                   holdScreenDependencies: HoldScreenDependencies,
                   transactionsScreenDependencies: TransactionsScreenDependencies,
                   ) {
    val missionsString =
        stringResource(id = AppResources.string.layout_navigation_missions)
    val holdToEarnString = stringResource(id = AppResources.string.layout_navigation_hold_to_earn)
    val activityString = stringResource(id = AppResources.string.layout_navigation_activity)
    val density = LocalDensity.current
    // remember has no key, so this keeps the containerWidth and density of the first composition
    // even if they change later.
    val paddingPx = remember { containerWidth - with(density) { 24.dp.toPx() } }

    // The labels are resolved once and kept in state, so TabsRowLambda reads the same list on
    // every recomposition.
    val items =
        remember { mutableStateOf(listOf(missionsString, holdToEarnString, activityString)) }

    // asStateFlow gives a read-only view of selectedWalletIndex. Collection pauses while the
    // lifecycle is below STARTED, and one value drives both the tab row and the content below.
    val selectedItem = viewModel.selectedWalletIndex.asStateFlow().collectAsStateWithLifecycle()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TabRow(
            selectedTabIndex = selectedItem.value,
            containerColor = theme.LocalColors.current.firstColor.value,
            indicator = { TabsContentLambda(selectedItem)(it) },
            divider = { MainTabsDividerLambda()() },
            tabs = { TabsRowLambda(items, selectedItem, viewModel)() }
        )

        Box(modifier = Modifier
            .fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Any index outside 0..2 leaves the content box empty.
            when (selectedItem.value) {
                0 -> {
                    MissionsAndRewardsScreen(
                        data.appCheck,
                        data.showInviteBanner,
                        data.referrerReferralRewardAmount,
                        data.missionsList,
                        data.rewardsList,
                        data.totalMissionsCount,
                        data.totalRedeemCount,
                        NavigateToDefaultActionLambda(viewModel),
                        NavigateToOtherActionLambda(viewModel),
                        NavigateToRewardLambda(viewModel),
                        NavigateToMissionLambda(viewModel),
                        NavigateToNewInstanceLambda(viewModel)
                    )
                }
                1 -> {
                    // The second argument is true only when the selected wallet type is Web3.
                    HoldScreen(holdScreenDependencies, data.selectedWalletTypeUiModel == WalletTypeUiModel.Web3)
                }
                2 -> {
                    // With containerWidth unchanged since the first composition, this is
                    // -(containerWidth - (containerWidth - 24dp in px)), which is minus 24 dp in
                    // pixels.
                    transactionsScreenDependencies.TransactionsScreen(
                        -(containerWidth - paddingPx)
                    )
                }
            }

        }
    }
}

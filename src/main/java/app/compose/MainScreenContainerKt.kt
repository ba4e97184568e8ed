/*
 * Builds the main screen's collapsing-toolbar layout on top of the main screen tabs.
 * MainScreenContainer fades the content in and out, and MainScreenContent does the layout work.
 * Feature availability and the toolbar height range are worked out once from the first data. They
 * seed a collapsible scroll state, whose current height sets the nested-scroll behaviour, the
 * body's padding and translation, and the toolbar's height. A LaunchedEffect keyed on the wallet
 * fields re-runs the toolbar height effect. When data.appCheck is true, nested scroll is left off
 * and a fixed AppCheckToolbar replaces the collapsing toolbar.
 */
package app.compose

import android.content.Context

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.enabl3.util.FeatureAvailability
import app.enabl3.util.ToolbarDefaults
import app.mainscreen2.MainScreenViewModel
import app.toolbar.AppCheckToolbar
import app.toolbar.CollapsingToolbar
import app.collapsible.CollapsibleScrollState
import app.transaction.view.TransactionsScreenDependencies
import app.ui.compose.UriClickLambda
import ui.hold.HoldScreenDependencies

import io.enabl3.android.enabl3androidsdk.common.presentation.model.CurrentlyAvailableFeatures
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainScreenDataUiModel
import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel
import io.enabl3.android.enabl3androidsdk.main.ui.model.getMainToolbarHeightRange
import io.enabl3.android.enabl3androidsdk.main.ui.model.getMainToolbarState

import timber.log.Timber

import kotlinx.coroutines.CoroutineScope

@Composable
fun MainScreenContainer(
    viewModel: MainScreenViewModel,
    holdScreenDependencies: HoldScreenDependencies,
    transactionsScreenDependencies: TransactionsScreenDependencies,
    visible: Boolean,
    model: MainScreenDataUiModel?,
    onBalanceUpdated: BalanceUpdateLambda,
    onWalletSelected: WalletSelectLambda,
    onOpenCustomTab: UriClickLambda,
) {
    // Fades the content in when visible becomes true and out when it becomes false.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // MainScreenVisibilityContent returns a lambda, which is invoked at once with this
        // AnimatedVisibilityScope as its argument.
        MainScreenVisibilityContent(
            model = model,
            viewModel = viewModel,
            uiState = holdScreenDependencies,
            actions = transactionsScreenDependencies,
            onItemClick = onWalletSelected,
            onBackClick = onOpenCustomTab,
        )(this)
    }
}

@Composable
fun MainScreenContent(
    viewModel: MainScreenViewModel,
    holdScreenDependencies: HoldScreenDependencies,
    transactionsScreenDependencies: TransactionsScreenDependencies,
    data: MainScreenDataUiModel,
    onWalletSelected: WalletSelectLambda,
    scope: CoroutineScope?,
    state: LazyListState?,
    onOpenCustomTab: UriClickLambda,
) {
    // This scope is handed to the nested scroll connection and the height effect, so their
    // coroutines follow this composition.
    val coroutineScope = rememberCoroutineScope()

    // The nested scroll connection and the height effect share this same list state.
    val listState = rememberLazyListState()

    val context: Context = LocalContext.current
    val density: Density = LocalDensity.current
    // Holds the first toolbar height in Dp. It starts at 0.dp and is set as a side effect inside
    // the toolbarHeightRange initializer below.
    val toolbarHeightState: MutableState<Dp> = remember {
        mutableStateOf(0.dp)
    }

    // Because remember has no key, the features are resolved only from the data seen on first
    // composition. isWeb3 is true only when the selected wallet type is Web3.
    val mainToolbarFeatures: CurrentlyAvailableFeatures = remember {
        FeatureAvailability.resolveAvailableFeatures(
            hasWeb3Wallet = data.hasWeb3Wallet,
            enabledBalanceFeatures = data.enabledFeatures,
            isWeb3 = data.selectedWalletTypeUiModel == WalletTypeUiModel.Web3
        )
    }
    // Converts the Dp pair into an IntRange of pixels at the current density. For example, a 56.dp
    // to 200.dp pair at density 2 gives 112..400.
    val toolbarHeightRange: MutableState<IntRange> = remember {
        Timber.d("mainToolbarFeatures: $mainToolbarFeatures")
        val heightPairPx: Pair<Dp, Dp> = getMainToolbarHeightRange(
            holdBalance = data.holdBalance,
            currentlyAvailableFeatures = mainToolbarFeatures,
            selectedWalletTypeUiModel = data.selectedWalletTypeUiModel
        )
        Timber.d("toolbarHeightRange: $heightPairPx")
        toolbarHeightState.value = heightPairPx.first
        mutableStateOf(
            IntRange(
                with(density) { heightPairPx.first.roundToPx() },
                with(density) { heightPairPx.second.roundToPx() },
            )
        )
    }
    // Seeded with the initial pixel range. Its currentHeight later drives the body offset, the
    // padding and the toolbar height.
    val collapsingToolbarState: MutableState<CollapsibleScrollState> =
        remember { mutableStateOf(CollapsibleScrollState(toolbarHeightRange.value)) }

    // Built once from the initial scroll state. It is read through .value, so a new connection
    // written into this state reaches scrollModifier on the next recomposition.
    val nestedScrollConnection: MutableState<NestedScrollConnection> = remember {
        mutableStateOf(
            ToolbarDefaults.createNestedScrollConnection(
                collapsingToolbarState.value,
                listState,
                coroutineScope
            )
        )
    }

    // Adding 0f gives a Float for toDp and for the translation layer.
    val offset = collapsingToolbarState.value.currentHeight + 0f
    // In appCheck mode the connection is not attached, so scrolling the list does not collapse the
    // toolbar.
    val scrollModifier: Modifier =
        if (data.appCheck) Modifier.fillMaxSize() else
            Modifier.fillMaxSize()
                .nestedScroll(nestedScrollConnection.value)
    // This is the layout used in appCheck mode: a fixed bottom padding of 16.dp plus the expanded
    // toolbar height.
    var bodyPageModifier:Modifier = Modifier
        .fillMaxSize()
        .padding(PaddingValues(bottom = 16.dp + ToolbarDefaults.expandedToolbarHeight)
        )
        .graphicsLayer(TranslateBelowToolbarLayer)

    // The bottom padding equals the toolbar offset, so the translated content still fits on
    // screen. For example, an offset of 300 px at density 2 gives 150.dp of padding.
    val originalContentModifier: Modifier = Modifier
        .fillMaxSize()
        .padding(PaddingValues(bottom = with(LocalDensity.current) { offset.toDp() }))
        .graphicsLayer(
            remember(offset) {
                // Keyed on offset, so a new layer is created only when the offset changes.
                TranslateYLayer(offset)
            }
        )
    // Outside appCheck mode, the body follows the collapsing height instead of the fixed layout.
    if (!data.appCheck) {
        bodyPageModifier = originalContentModifier
    }

    // The key joins the string forms of the four fields. The effect restarts when any of those
    // strings changes; a change that leaves every string the same does not restart it.
    LaunchedEffect(
        data.hasWeb3Wallet.toString() +
                data.enabledFeatures.toString() +
                data.selectedWalletTypeUiModel.toString() +
                data.holdBalance.toString(),
    ) {
        // Builds the effect object and invokes it right away inside the effect's coroutine. It
        // receives the same range, scroll state, connection state and list state that the layout
        // reads.
        MainToolbarHeightEffect(
            toolbarRangeState = toolbarHeightRange,
            density = density,
            toolbarOffsetState = collapsingToolbarState,
            featureState = nestedScrollConnection,
            listState = listState,
            scope = coroutineScope,
            actions = transactionsScreenDependencies,
            model = data,
            features = mainToolbarFeatures
        )()
    }
    // Box draws its children in order, so the toolbar drawn second sits above the tabs.
    Box(
        modifier = scrollModifier,
            contentAlignment = Alignment.TopStart
    ) {

        // The tabs use the body modifier chosen above, which depends on appCheck.
        MainScreenTabs(
            modifier = bodyPageModifier,
            containerWidth = collapsingToolbarState.value.currentHeight,
            viewModel = viewModel,
            data = data,
            holdScreenDependencies = holdScreenDependencies,
            transactionsScreenDependencies = transactionsScreenDependencies
        )
        // In appCheck mode the toolbar has a fixed expanded height and shows only the balance and
        // token name.
        if (data.appCheck) {
            AppCheckToolbar(
                modifier = Modifier.fillMaxWidth()
                    .height(with(LocalDensity.current) { ToolbarDefaults.expandedToolbarHeight }),
                balance = data.balance,
                tokenName = data.tokenName
            )
        } else {
            // The toolbar height follows the collapsing state's current height in pixels,
            // converted back to Dp, so it shrinks as the list scrolls.
            CollapsingToolbar(
                toolbarState = data.getMainToolbarState(
                    context = context,
                    toolbarState = collapsingToolbarState.value
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(with(LocalDensity.current) { collapsingToolbarState.value.currentHeight.toDp() })
                    .graphicsLayer(remember { ResetTranslationYLayer(collapsingToolbarState) }),
                onHowItWorksClick = NavigateToThirdDestination(viewModel),
                onItemSelected = onWalletSelected,
                onWeb3Click = NavigateToFourthDestination(viewModel),
                onInviteClick = NavigateToFifthDestination(viewModel),
                onPromoClick = NavigateToSixthDestination(viewModel),
                onSettingsClick = NavigateToSeventhDestination(viewModel),
                onLogoutClick = NavigateToEighthDestination(viewModel),
                onHelpClick = NavigateToFirstDestination(viewModel),
                onDismiss = NavigateToSecondDestination(viewModel),
                onMenuToggle = onOpenCustomTab
            )
        }
    }
}

/*
 * Builds the whole collapsing toolbar inside a padded, full-size box: the top region, the balance
 * region and, only when features are available, the buttons region, all laid out by toolbarState.
 * Two pieces of remembered local state track whether the menu and the wallet selector are open.
 * The top region's callbacks flip that state and its display flags read it. Callers' callbacks are
 * forwarded either directly or, for the explorer link, after the selector is closed.
 */
package app.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.NavigateToThirdDestination
import io.enabl3.android.enabl3androidsdk.common.presentation.model.CurrentlyAvailableFeatures
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainToolbarState
import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel
import timber.log.Timber

class CollapsingToolbarOuterContent(
    val toolbarState: MainToolbarState,
    val showBadge: Boolean,
    val content: NavigateToThirdDestination,
    val onSelect: (WalletTypeUiModel) -> Unit,
    val onBack: () -> Unit,
    val onSearch: () -> Unit,
    val onMenu: (site: String) -> Unit,
    val onWallet: () -> Unit,
    val onClickA: () -> Unit,
    val onClickB: () -> Unit,
    val onClickC: () -> Unit,
    val onClickD: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            // Menu-open flag, fed to the top region as showBadge; onMoreClick sets it true and
            // onSearch sets it false, and it resets to false if the box leaves composition.
            val isMenuOpen = remember { mutableStateOf(false) }
            // Selector-open flag, fed to the top region as isDropdownOpen; onSelectWalletClick
            // opens it, while onConfirm and onSupport close it. onSupport also builds an explorer
            // URL from walletAddress and passes it to onMenu.
            val isSearchOpen = remember { mutableStateOf(false) }

            // Layout is driven by the toolbar's collapse progress; the second argument is the
            // default Modifier.
            CollapsingToolbarLayout(
                toolbarState.progress,
                Modifier,
                content = {

                    ToolbarTopRegion(
                        toolbarState = toolbarState,
                        isExpanded = showBadge,
                        onConfirm = { isSearchOpen.value = false },
                        showBadge = isMenuOpen.value,
                        isDropdownOpen = isSearchOpen.value,
                        onSettings = onBack,
                        onHelp = onSearch,
                        onSupport = {
                            isSearchOpen.value = false
                            val site =
                                "https://polygonscan.com/address/${toolbarState.walletAddress}"
                            Timber.d("onPolygonClick: ${toolbarState.walletAddress}")
                            onMenu(site)
                        },
                        onWalletSelected = { mode: WalletTypeUiModel ->
                            onSelect(
                                mode
                            )
                        },
                        onSelectWalletClick = { isSearchOpen.value = true },
                        onMoreClick = { isMenuOpen.value = true },
                        onSearch = { isMenuOpen.value = false },
                        onHowItWorksClick = content
                    )
                    ToolbarBalanceRegion(toolbarState)

                    // Render the feature buttons only when some features are available
                    if (toolbarState.features != CurrentlyAvailableFeatures.None) {
                        // onWallet and onClickA through onClickD are passed by position, so their
                        // order must match the region's parameters.
                        ToolbarButtonsRegion(toolbarState, onWallet, onClickA, onClickB, onClickC, onClickD)
                    }
                }
            )
        }
    }
}

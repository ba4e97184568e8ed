/*
 * Wraps the toolbar's top region as a composable function object. The flags and callbacks are
 * captured once as constructor properties, and the region is drawn each time the object is
 * invoked.
 */
package app.toolbar

import androidx.compose.runtime.Composable
import app.compose.NavigateToThirdDestination
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainToolbarState
import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel

class CollapsingToolbarLambda(
    val toolbarState: MainToolbarState,
    val isExpanded: Boolean,
    val onBack: () -> Unit,
    val content: NavigateToThirdDestination,
    val onSearch: () -> Unit,
    val showBadge: Boolean,
    val showTitle: Boolean,
    val onMenu: () -> Unit,
    val onWallet: () -> Unit,
    val onSelect: (WalletTypeUiModel) -> Unit,
    val onClickA: () -> Unit,
    val onClickB: () -> Unit,
    val onClickC: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Properties go to parameters with different names, for example showTitle to
        // isDropdownOpen, onMenu to onSearch and onBack to onSelectWalletClick, so follow this
        // call rather than the names when wiring it.
        ToolbarTopRegion(
            toolbarState = toolbarState,
            isExpanded = isExpanded,
            onConfirm = onWallet,
            showBadge = showBadge,
            isDropdownOpen = showTitle,
            onSettings = onClickA,
            onHelp = onClickB,
            onSupport = onClickC,
            onSearch = onMenu,
            onSelectWalletClick = onBack,
            onMoreClick = onSearch,
            onHowItWorksClick = content,
            onWalletSelected = onSelect
        )
    }
}

/*
 * Draws the top row of a toolbar: a wallet chip with an icon and a label on the left, and a
 * three-dot icon with its own dropdown menu on the right. Apart from one remembered icon, it keeps
 * no state. Everything it shows comes from `toolbarState` and the caller's booleans. `isExpanded`
 * controls whether the chip is clickable, whether it shows the rotating arrow and the wallet-type
 * dropdown, and which label appears. `isDropdownOpen` and `showBadge` control whether the two
 * menus are visible, and user actions are passed back through the callbacks.
 */
package app.toolbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.NavigateToThirdDestination
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainToolbarState
import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel
import theme.LocalAppShapes
import theme.getColors
import theme.getShapes
import app.ui.widget.WidgetText

@Composable
fun ToolbarTopRegion(
    toolbarState: MainToolbarState,
    isExpanded: Boolean,
    onSelectWalletClick: () -> Unit,
    onHowItWorksClick: NavigateToThirdDestination,
    onMoreClick: () -> Unit,
    showBadge: Boolean,
    isDropdownOpen: Boolean,
    onSearch: () -> Unit,
    onConfirm: () -> Unit,
    onWalletSelected: (WalletTypeUiModel) -> Unit,
    onSettings: () -> Unit,
    onHelp: () -> Unit,
    onSupport: () -> Unit

) {
    
    // Inside this block `this` is the Boolean "selected wallet is Widget". It picks both the
    // chip's drawable and that drawable's inner padding.
    with(toolbarState.selectedWalletType == WalletTypeUiModel.Widget) {
        val code = if(this) AppResources.drawable.wallet_icon else AppResources.drawable.language
        val selectedWalletType = toolbarState.selectedWalletType
        // Both icons get 4dp of end padding and a 20dp box, but the inner insets differ. The
        // widget icon is drawn in 20−7 = 13dp by 20−9 = 11dp. The other icon gets 20−2 = 18dp by
        // 20−1 = 19dp. This lets two different drawables fit the same slot.
        val iconModifier = if (this) {
            Modifier
                .padding(end = 4.dp)
                .size(20.dp)
                .padding(
                    horizontal = 3.5.dp, vertical = 4.5.dp
                )
        } else Modifier
                .padding(end = 4.dp)
                .size(20.dp)
                .padding(
                    horizontal = 1.dp, vertical = 0.5.dp
                )

            Column(
                Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The graphics-layer block comes from `ToolbarAlphaLayer2`, built from
                // `toolbarState`. It applies to the whole row, so the chip, its menu anchor and
                // the three-dot icon are drawn through the same layer.
                Row(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .graphicsLayer(ToolbarAlphaLayer2(toolbarState = toolbarState)),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Nothing here ever reassigns this state, so the icon stays the down arrow.
                    // The open or closed look comes only from the rotation below.
                    val arrowIcon by remember { mutableStateOf(Icons.Default.KeyboardArrowDown) }
                    // Wallet Info/Selection Chip
                    val walletModifier = if (isExpanded) {
                        Modifier
                            .clip(LocalAppShapes.current.small)
                            .clickable { onSelectWalletClick() }
                    } else Modifier
                    val isExpanded = isExpanded
                    val selectedWalletType = selectedWalletType
                    val code1 = code
                    // The lambda is invoked only when `isExpanded` is true. So the rotation
                    // animation exists only while the chip is expanded.
                    val show: @Composable () -> Unit = show@{
                        // Animates the arrow to 180° when the wallet dropdown is open and back to
                        // 0° when it closes. The label names this animation in Compose tooling.
                        val arrowRotation by animateFloatAsState(if (isDropdownOpen) 180f else 0f, label = "selectWallet")
                        Icon(
                            imageVector = arrowIcon,
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .rotate(arrowRotation),
                            tint = getColors().fourthColor.value
                        )
                    }

                    // A `Box` aligned to TopStart anchors the wallet dropdown at the chip's
                    // top-left corner.
                    Box(
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Row(
                            modifier = walletModifier
                                .background(color = getColors().thirdColor.value, shape = getShapes().small6)
                                .padding(start = 6.dp, top = 2.dp, end = 8.dp, bottom =  2.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {

                            Icon(
                                painter = painterResource(code1),
                                contentDescription = "",
                                modifier = iconModifier,
                                tint = getColors().fourthColor.value
                            )
                            // When collapsed, the label is always the user-balance string,
                            // whatever the wallet type. When expanded, the `when` picks a string
                            // per wallet type. Because the `when` is used as an expression, it
                            // must cover every `WalletTypeUiModel` value, so adding a new type
                            // will not compile until a string is added here.
                            WidgetText(
                                Modifier.padding(start = 0.dp),
                               if (isExpanded.not()) stringResource(AppResources.string.user_balance) else when (selectedWalletType) {
                                   WalletTypeUiModel.Widget -> stringResource(AppResources.string.balance_types_widget)
                                   WalletTypeUiModel.Web3 -> stringResource(AppResources.string.balance_types_web3)
                               })

                            if (isExpanded) {
                                show()
                            }
                        }
                        if (isExpanded) {
                            // The dropdown is composed only when expanded, and it shows only while
                            // `isDropdownOpen` is true. Dismissing it calls `onConfirm`. A
                            // selection goes through `WalletTypeSelectionHandler`, built from
                            // `onConfirm` and `onWalletSelected`.
                            SelectWalletDropDownMenu(
                                modifier = Modifier,
                                isVisible = isDropdownOpen,
                                selectedWalletType = selectedWalletType,
                                onWalletSelected = WalletTypeSelectionHandler(onConfirm, onWalletSelected),
                                onDismissRequest = onConfirm
                            )
                        }

                    }
                    // The weighted spacer takes up the leftover width, which pushes the three-dot
                    // icon to the row's end.
                    Spacer(Modifier.weight(1f))
                    val isWeb3Wallet = toolbarState.selectedWalletType == WalletTypeUiModel.Web3
                    Box(
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The icon is clipped to `extraLarge100` before `clickable`, so the touch
                        // area and ripple follow that shape. Tapping it calls `onMoreClick`.
                        Icon(
                            painter = painterResource(AppResources.drawable.more_vert),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .size(24.dp)
                                .clip(getShapes().extraLarge100)
                                .clickable(onClick = onMoreClick),
                            tint = getColors().fourthColor.value
                        )
                        // The menu's visibility follows `showBadge`, and dismissing it calls
                        // `onSearch`. The callbacks are passed under different names: `onSupport`
                        // goes to `onPolygonClick`, `onSettings` to `onInviteFriendClick`, and
                        // `onHelp` to `onEnterPromoCodeClick`. Keep this mapping in mind when
                        // changing either side.
                        ToolbarDropDownMenu(
                            isWeb3Wallet,
                            modifier = Modifier,
                            expanded = showBadge,
                            onHowItWorksClick = onHowItWorksClick,
                            onPolygonClick = onSupport,
                            onInviteFriendClick = onSettings,
                            onEnterPromoCodeClick = onHelp,
                            onDismissRequest = onSearch
                        )
                    }
                }
            }
        }
}

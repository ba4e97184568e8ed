/*
 * Draws the collapsing toolbar's surface and fills it with content built from the toolbar state
 * and click callbacks. It also supplies a layout whose children are placed by ToolbarMeasurePolicy
 * at a given collapse fraction. CollapsingToolbar only picks the surface shape and forwards every
 * callback. CollapsingToolbarLayout turns a fraction into a measure policy, which hands placement
 * to LayoutPlacementBlock.
 */
package app.toolbar

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import app.compose.NavigateToThirdDestination
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainToolbarState
import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel
import theme.getColors
import timber.log.Timber

@Composable
fun CollapsingToolbar(
    toolbarState: MainToolbarState,
    modifier: Modifier,
    onHowItWorksClick: NavigateToThirdDestination,
    onItemSelected: (WalletTypeUiModel) -> Unit,
    onWeb3Click: () -> Unit,
    onInviteClick: () -> Unit,
    onPromoClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onHelpClick: () -> Unit,
    onDismiss: () -> Unit,
    onMenuToggle: (String) -> Unit
) {
    Timber.d("CollapsingToolbar progress: ${toolbarState.progress}")
    // Read once on first composition with no key, so later changes to toolbarState.isWeb3Enabled
    // are not passed on while this call stays in composition.
    val rememberedIsWeb3Enabled = remember { toolbarState.isWeb3Enabled }
    // The bottom corners are rounded by 16dp only when progress is exactly 1f; any other value,
    // such as 0.99f, gives square corners.
    Surface(modifier = modifier, shape = if (toolbarState.progress == 1f) RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp) else RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp), color = getColors().secondColor.value, tonalElevation = 0.dp, shadowElevation = 0.dp, content = {
        val toolbarState = toolbarState
        val rememberedIsWeb3Enabled = rememberedIsWeb3Enabled
        val onHowItWorksClick = onHowItWorksClick
        val onItemSelected = onItemSelected
        val onHelpClick = onHelpClick
        val onDismiss = onDismiss
        val onMenuToggle = onMenuToggle
        val onWeb3Click = onWeb3Click
        val onInviteClick = onInviteClick
        val onPromoClick = onPromoClick
        val onSettingsClick = onSettingsClick
        val onLogoutClick = onLogoutClick
        CollapsingToolbarOuterContent(toolbarState, rememberedIsWeb3Enabled, onHowItWorksClick, onItemSelected, onHelpClick, onDismiss, onMenuToggle, onWeb3Click, onInviteClick, onPromoClick, onSettingsClick, onLogoutClick)()
    })
}

@Composable
fun CollapsingToolbarLayout(fraction: Float, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Keyed on fraction, so each new fraction builds a new policy and the children are measured
    // and placed again.
    Layout(measurePolicy = remember(fraction) { ToolbarMeasurePolicy(fraction) }, content = content, modifier = modifier)
}

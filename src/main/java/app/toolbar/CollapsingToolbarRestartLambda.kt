/*
 * Keeps a full argument set for CollapsingToolbar and replays it unchanged each time it is invoked
 * as a composable function, so the toolbar can be drawn again with the same state and callbacks.
 */
package app.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.NavigateToThirdDestination
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainToolbarState
import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel

class CollapsingToolbarRestartLambda(
    private val toolbarState: MainToolbarState,
    private val modifier: Modifier,
    private val onHowItWorksClick: NavigateToThirdDestination,
    private val onItemSelected: (WalletTypeUiModel) -> Unit,
    private val onWeb3Click: () -> Unit,
    private val onInviteClick: () -> Unit,
    private val onPromoClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onLogoutClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onMenuToggle: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Arguments are passed by position in CollapsingToolbar's parameter order; since most
        // callbacks share the type () -> Unit, swapping two would still compile but wire up the
        // wrong action.
        CollapsingToolbar(toolbarState, modifier, onHowItWorksClick, onItemSelected, onWeb3Click, onInviteClick, onPromoClick, onSettingsClick, onLogoutClick, onHelpClick, onDismiss, onMenuToggle)
    }
}

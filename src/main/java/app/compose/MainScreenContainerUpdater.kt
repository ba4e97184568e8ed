/*
 * Bundles the main screen's view model, dependency holders, header flag, optional data model and
 * three callbacks into one object. When invoked from a composable, it forwards all of them
 * unchanged to MainScreenContainer.
 */
package app.compose

import androidx.compose.runtime.Composable
import app.mainscreen2.MainScreenViewModel
import app.transaction.view.TransactionsScreenDependencies
import app.ui.compose.UriClickLambda
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainScreenDataUiModel
import ui.hold.HoldScreenDependencies

class MainScreenContainerUpdater (
    private val viewModel: MainScreenViewModel,
    private val uiState: HoldScreenDependencies,
    private val actions: TransactionsScreenDependencies,
    private val showHeader: Boolean,
    private val model: MainScreenDataUiModel?,
    private val onItemClick: BalanceUpdateLambda,
    private val onAction: WalletSelectLambda,
    private val onBackClick: UriClickLambda,
) {
    @Composable
    operator fun invoke() {
        // Constructor names differ from the parameter names: uiState feeds holdScreenDependencies,
        // actions feeds transactionsScreenDependencies and showHeader feeds visible. onItemClick,
        // onAction and onBackClick feed onBalanceUpdated, onWalletSelected and onOpenCustomTab.
        MainScreenContainer(
            viewModel = viewModel,
            holdScreenDependencies = uiState,
            transactionsScreenDependencies = actions,
            visible = showHeader,
            model = model,
            onBalanceUpdated = onItemClick,
            onWalletSelected = onAction,
            onOpenCustomTab = onBackClick
        )
    }
}

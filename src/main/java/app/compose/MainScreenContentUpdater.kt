/*
 * Bundles the main screen's view model, dependency holders, a non-null data model, the wallet
 * callback, a coroutine scope and a lazy list state. When invoked inside composition, it renders
 * MainScreenContent with them.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.mainscreen2.MainScreenViewModel
import app.transaction.view.TransactionsScreenDependencies
import app.ui.compose.UriClickLambda
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainScreenDataUiModel
import kotlinx.coroutines.CoroutineScope
import ui.hold.HoldScreenDependencies

class MainScreenContentUpdater (
    private val viewModel: MainScreenViewModel,
    private val uiState: HoldScreenDependencies,
    private val actions: TransactionsScreenDependencies,
    private val model: MainScreenDataUiModel,
    private val onAction: WalletSelectLambda,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val onBackClick: UriClickLambda,
) {
    @Composable
    operator fun invoke() {
        // model is passed as data and listState as state, so the content gets the caller's own
        // scope and list state; uiState, actions and onBackClick map to the hold and transactions
        // dependencies and onOpenCustomTab.
        MainScreenContent(
            viewModel = viewModel,
            holdScreenDependencies = uiState,
            transactionsScreenDependencies = actions,
            data = model,
            onWalletSelected = onAction,
            scope = scope,
            state = listState,
            onOpenCustomTab = onBackClick,
        )
    }
}

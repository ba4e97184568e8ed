/*
 * Renders MainScreenContent from an optional data model, shaped as content that receives an
 * AnimatedVisibilityScope. Unlike MainScreenContentUpdater, it supplies no coroutine scope or list
 * state.
 */
package app.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.mainscreen2.MainScreenViewModel
import app.transaction.view.TransactionsScreenDependencies
import app.ui.compose.UriClickLambda
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainScreenDataUiModel
import ui.hold.HoldScreenDependencies

class MainScreenVisibilityContent (
    private val model: MainScreenDataUiModel?,
    private val viewModel: MainScreenViewModel,
    private val uiState: HoldScreenDependencies,
    private val actions: TransactionsScreenDependencies,
    private val onItemClick: WalletSelectLambda,
    private val onBackClick: UriClickLambda,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // When model is null nothing is emitted; otherwise run makes the model the receiver, so
        // this below is the non-null model passed as data.
        model?.run {
            // scope and state are passed as null here, whereas MainScreenContentUpdater hands over
            // a real CoroutineScope and LazyListState.
            MainScreenContent(
                viewModel = viewModel,
                holdScreenDependencies = uiState,
                transactionsScreenDependencies = actions,
                data = this,
                onWalletSelected = onItemClick,
                scope = null,
                state = null,
                onOpenCustomTab = onBackClick,
            )
        }
    }
}

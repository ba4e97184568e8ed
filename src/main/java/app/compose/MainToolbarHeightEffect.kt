/*
 * Recomputes the collapsible toolbar's geometry from the data model and available features, then
 * reloads the transaction filters. The suspend invoke writes three shared MutableStates in a fixed
 * order: first the pixel height range, then a fresh scroll state built from that range, then a
 * nested-scroll connection built from that scroll state and the list state. Each step reads the
 * value the previous step just stored, so reordering them would build on stale values.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Density
import app.enabl3.util.ToolbarDefaults
import app.collapsible.CollapsibleScrollState
import app.paging.FiltersDataHandler
import app.paging.FiltersErrorHandler
import app.transaction.view.TransactionsScreenDependencies
import io.enabl3.android.enabl3androidsdk.common.presentation.model.CurrentlyAvailableFeatures
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainScreenDataUiModel
import io.enabl3.android.enabl3androidsdk.main.ui.model.getMainToolbarHeightRange
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class MainToolbarHeightEffect(
    private val toolbarRangeState: MutableState<IntRange>,
    private val density: Density,
    private val toolbarOffsetState: MutableState<CollapsibleScrollState>,
    private val featureState: MutableState<NestedScrollConnection>,
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val actions: TransactionsScreenDependencies,
    private val model: MainScreenDataUiModel,
    private val features: CurrentlyAvailableFeatures,
) {
    suspend operator fun invoke() {
        Timber.d("compositeHashKey has changed")
        val heightRange = getMainToolbarHeightRange(
            model.holdBalance,
            features,
            model.selectedWalletTypeUiModel,
        )
        // Each Dp bound is rounded to whole pixels with the current density; at density 2.0 a
        // range of 56.dp to 120.dp becomes 112..240.
        toolbarRangeState.value = IntRange(
            with(density) { heightRange.first.roundToPx() },
            with(density) { heightRange.second.roundToPx() },
        )
        // The offset restarts at 0f on every run, which resets a partly collapsed toolbar.
        toolbarOffsetState.value = CollapsibleScrollState(
            heightRange = toolbarRangeState.value,
            initialOffset = 0f,
        )
        featureState.value = ToolbarDefaults.createNestedScrollConnection(
            toolbarState = toolbarOffsetState.value,
            currentListState = listState,
            scope = scope,
        )

        // The transactions view model is called as a function with its own filters use case, plus
        // data and error handlers that each wrap it.
        actions.viewModel.let {
            it(it.getFiltersDataUseCase, FiltersDataHandler(it), FiltersErrorHandler(it))
        }
    }
}

/*
 * Pushes an edited filter list back into the last loaded screen state and then hides the filter
 * sheet.
 */
package activitylist

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.transaction.view.TransactionsScreenDependencies
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterState
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionsScreenState

class ResetFilterStateCoroutine(
    private val screenStateHolder: MutableState<TransactionsScreenState.Loaded?>,
    private val sheetState: SheetState,
    private val filterState: TransactionFilterState,
    private val viewModelHolder: TransactionsScreenDependencies,
) {
    suspend operator fun invoke() {
        // If no loaded screen state is held, or the given filter state is not Loaded, nothing is
        // written and only the sheet is hidden.
        screenStateHolder.value
            ?.let { screenState ->
                (filterState as? TransactionFilterState.Loaded)
                    ?.let { filterState ->
                        val filter = (screenState.filterState as? TransactionFilterState.Loaded)
                            ?.copy(
                                anyFilterSelected = filterState.anyFilterSelected,
                                filterItemList = filterState.filterItemList
                            )
                            ?: TransactionFilterState.Loading
                        val copy = screenState.copy(filterState = filter)
                        viewModelHolder.viewModel.updateViewState(copy)
                    }
            }
        // hide suspends until the sheet animation ends, so it runs after the view state update.
        sheetState.hide()
    }
}

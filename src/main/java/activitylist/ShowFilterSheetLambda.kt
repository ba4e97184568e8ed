/*
 * Applies a filter state from the sheet in a coroutine and clears the sheet's visibility flag once
 * that work ends.
 */
package activitylist

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.transaction.view.TransactionsScreenDependencies
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterState
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionsScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowFilterSheetLambda(
    private val scope: CoroutineScope,
    private val screenStateHolder: MutableState<TransactionsScreenState.Loaded?>,
    private val sheetState: SheetState,
    private val viewModelHolder: TransactionsScreenDependencies,
    private val filterSheetVisible: MutableState<Boolean>,
) : (TransactionFilterState) -> Unit {
    override fun invoke(initialFilterState: TransactionFilterState) {
        // The reset coroutine updates the view model state and then suspends while the sheet
        // hides.
        scope.launch {
            ResetFilterStateCoroutine(screenStateHolder, sheetState, initialFilterState, viewModelHolder).invoke()
        }.invokeOnCompletion(HideSheetOnCompletion(sheetState, filterSheetVisible))
    }
}

/*
 * Shows a modal bottom sheet of transaction filters, but only while visible is true. Both ways of
 * closing it, system dismiss and the close button, hand back the filter state remembered when the
 * sheet first composed. The list itself renders the live filterState. Item, clear and apply
 * callbacks pass straight through to the sheet content.
 */
package app.filters.ui

import activitylist.FilterApplyAction
import activitylist.FilterItemClickLambda
import activitylist.ScreenStateHandler
import activitylist.ShowFilterSheetLambda
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.widget.ModalBottomSheetContainer
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionsFilterBottomSheet(
    filterState: TransactionFilterState.Loaded,
    visible: Boolean,
    onCloseClick: ShowFilterSheetLambda,
    sheetState: SheetState,
    onFilterClick: FilterItemClickLambda,
    onClearClick: ScreenStateHandler,
    onApplyClick: FilterApplyAction
) {
    // Returning before remember drops the remembered value while the sheet is hidden, so each new
    // showing captures a fresh initial state.
    if (!visible) return

    // filter state as it was when the sheet was first shown
    val initialFilterState = remember { filterState }

    // Dismissal reports initialFilterState, not the current filterState, just as the content's
    // close button does.
    ModalBottomSheetContainer(
        onDismissRequest = { onCloseClick(initialFilterState) },
        sheetState = sheetState,
        content = {
            TransactionsFilterBottomSheetContent(
                onClearClick = onClearClick,
                onApplyClick = onApplyClick,
                onCloseClick = { onCloseClick(initialFilterState) },
                closeState = initialFilterState,
                listState = filterState,
                onItemClick = onFilterClick,
            )
        }
    )
}

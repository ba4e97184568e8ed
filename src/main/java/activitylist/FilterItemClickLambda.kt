/*
 * Turns a click on a transaction filter item into a filter toggle on the view model, usable
 * directly as a (TransactionFilterItem) -> Unit callback.
 */
package activitylist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.transaction.view.TransactionsScreenDependencies
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterItem
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionsScreenState
import timber.log.Timber

class FilterItemClickLambda(
    private val lastLoadedState: MutableState<TransactionsScreenState.Loaded?>,
    private val viewModelHolder: TransactionsScreenDependencies,
    private val screenState: State<TransactionsScreenState>,
) : (TransactionFilterItem) -> Unit {
    /**
     * Invoking the object as a function forwards to onFilterClick, so both call styles behave the
     * same.
     */
    override fun invoke(item: TransactionFilterItem) {
        onFilterClick(item)
    }

    fun onFilterClick(item: TransactionFilterItem) {
        // lastLoadedState is read here only for logging and does not affect the toggle.
        Timber.d("lastLoadedState: $lastLoadedState")
        Timber.d("onFilterClick item: $item")
        // screenState.value is read at click time, so the toggle always starts from the current
        // screen state rather than one captured at construction.
        viewModelHolder.viewModel.toggleFilter(screenState.value, item)
    }
}

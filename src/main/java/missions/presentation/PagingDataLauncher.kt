/*
 * Collects a stream of paged data in the all-missions view model's scope. Consecutive equal
 * emissions are dropped, pages are cached in that scope, and each emission is passed to
 * ActivityItemClickHandler.
 */
package missions.presentation

import androidx.paging.PagingData
import androidx.paging.cachedIn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PagingDataLauncher<T: Any>(
    private val viewModel: AllMissionsViewModel
) : (Flow<PagingData<T>>) -> Unit {
    override fun invoke(pagingData: Flow<PagingData<T>>) {
        // launch returns at once, and collection runs until the flow ends or viewModelScope is
        // cancelled.
        viewModel.viewModelScope.launch {
            pagingData
                .distinctUntilChanged()
                .cachedIn(viewModel.viewModelScope)
                .collect(ActivityItemClickHandler(viewModel))
        }
    }
}

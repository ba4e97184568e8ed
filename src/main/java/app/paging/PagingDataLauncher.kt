package app.paging

import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDomainModel
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PagingDataLauncher(
    private val viewModel: TransactionsViewModel,
    private val state: TransactionFilterState
) : (Flow<PagingData<TransactionDomainModel>>) -> Unit {

    override fun invoke(pagingData: Flow<PagingData<TransactionDomainModel>>) {
        // Collection lives in the view model scope and stops when the view model is cleared
        // or when a newer paging stream is launched for the same view model.
        viewModel.pagingJob?.cancel()
        viewModel.pagingJob = viewModel.viewModelScope.launch {
            pagingData
                .distinctUntilChanged()
                .cachedIn(viewModel.viewModelScope)
                .collect(SeparatorInsertingCollector(PagingEmitter(viewModel, state)))
        }
    }
}

package app.paging

import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDomainModel
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PagingDataLauncher(
    private val viewModel: TransactionsViewModel,
    private val state: TransactionFilterState
) : (Flow<PagingData<TransactionDomainModel>>) -> Unit {

    override fun invoke(pagingData: Flow<PagingData<TransactionDomainModel>>) {
        // Collection lives in the view model scope and stops when the view model is cleared
        // or when a newer paging stream is launched for the same view model.
        synchronized(activeJobs) { activeJobs.remove(viewModel)?.cancel() }
        val job = viewModel.viewModelScope.launch {
            pagingData
                .distinctUntilChanged()
                .cachedIn(viewModel.viewModelScope)
                .collect(SeparatorInsertingCollector(PagingEmitter(viewModel, state)))
        }
        synchronized(activeJobs) { activeJobs[viewModel] = job }
        job.invokeOnCompletion {
            synchronized(activeJobs) { if (activeJobs[viewModel] === job) activeJobs.remove(viewModel) }
        }
    }

    private companion object {
        private val activeJobs = mutableMapOf<TransactionsViewModel, Job>()
    }
}
